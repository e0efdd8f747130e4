// Stand-in for Minecraft's UseOnContext: an item used on a block face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class UseOnContext {
    private final Level level;
    private final Player player;
    private final InteractionHand hand;
    private final ItemStack stack;
    private final BlockPos clickedPos;
    private final Direction face;
    private final net.minecraft.world.phys.Vec3 clickLocation;

    /** Clicked at the middle of the given face. */
    public UseOnContext(Level level, Player player, InteractionHand hand, ItemStack stack, BlockPos clickedPos, Direction face) {
        // Minecraft builds this context from a BlockHitResult; here the click point is the centre
        // of the face, e.g. pos (0,0,0) with face UP gives (0.5, 1.0, 0.5).
        this(level, player, hand, stack, clickedPos, face, new net.minecraft.world.phys.Vec3(clickedPos.m_123341_() + 0.5 + face.m_122429_() * 0.5,
                clickedPos.m_123342_() + 0.5 + face.m_122430_() * 0.5, clickedPos.m_123343_() + 0.5 + face.m_122431_() * 0.5));
    }

    public UseOnContext(Level level, Player player, InteractionHand hand, ItemStack stack, BlockPos clickedPos, Direction face, net.minecraft.world.phys.Vec3 clickLocation) {
        this.clickLocation = clickLocation;
        this.level = level;
        this.player = player;
        this.hand = hand;
        this.stack = stack;
        this.clickedPos = clickedPos;
        this.face = face;
    }

    /** getLevel() */
    public Level m_43725_() { return level; }

    /** getPlayer() */
    public Player m_43723_() { return player; }

    /** getHand() */
    public InteractionHand m_43724_() { return hand; }

    /** getItemInHand() */
    public ItemStack m_43722_() { return stack; }

    /** getClickedPos() */
    public BlockPos m_8083_() { return clickedPos; }

    /** getClickLocation(): the exact point clicked */
    public net.minecraft.world.phys.Vec3 m_43720_() { return clickLocation; }

    /** getClickedFace() */
    public Direction m_43719_() { return face; }

    /** getHorizontalDirection(): where the player looks, or north without a player */
    public Direction m_8125_() {
        if (player == null) return Direction.NORTH;
        int i = Math.floorMod(Math.round(player.m_146908_() / 90.0F), 4);
        return new Direction[]{Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST}[i];
    }
}
