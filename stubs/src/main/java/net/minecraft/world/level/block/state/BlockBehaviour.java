// Stand-in for Minecraft's BlockBehaviour: the overridable block hooks, and the Properties builder.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import java.util.List;
import java.util.function.ToIntFunction;

public abstract class BlockBehaviour {
    protected final Properties f_60439_;

    protected BlockBehaviour(Properties properties) {
        this.f_60439_ = properties;
    }

    public Properties properties() {
        return f_60439_;
    }

    /** getExplosionResistance() */
    public float m_7325_() {
        return f_60439_.explosionResistance;
    }

    /** isRandomlyTicking(state) */
    public boolean m_6724_(BlockState state) {
        return f_60439_.randomTicks;
    }

    /** Forge: how readily the block catches fire */
    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction face) {
        // Always 0 here, unlike Forge, which reads the burn odds the fire block holds for this
        // state.
        return 0;
    }

    /** Forge: how fast fire spreads from the block */
    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction face) {
        // Always 0 here, unlike Forge, which reads the fire block's ignite odds.
        return 0;
    }

    /** getShape(state, level, pos, context) */
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83144_();
    }

    /** getCollisionShape(state, level, pos, context) */
    public VoxelShape m_5909_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return f_60439_.hasCollision ? m_5940_(state, level, pos, context) : Shapes.m_83040_();
    }

    /** getLightBlock(state, level, pos) */
    public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) {
        // Decided by canOcclude alone, unlike Minecraft, which checks for a solid full render
        // shape and gives 1 to a non-solid block that still stops skylight.
        return f_60439_.canOcclude ? 15 : 0;
    }

    /** propagatesSkylightDown(state, level, pos) */
    public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) {
        // Decided by canOcclude alone, unlike Minecraft, which looks at the block's shape and
        // whether it holds a fluid.
        return !f_60439_.canOcclude;
    }

    /** skipRendering(state, adjacent, side) */
    public boolean m_6104_(BlockState state, BlockState adjacent, Direction side) {
        return false;
    }

    /** updateShape(state, facing, facingState, level, pos, facingPos) */
    public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor level, BlockPos pos, BlockPos facingPos) {
        return state;
    }

    /** neighborChanged(state, level, pos, block, fromPos, isMoving) */
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
    }

    /** getRenderShape(state) */
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    /** getDrops(state, params): loot tables are not simulated, so nothing drops */
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        return List.of();
    }

    /** tick(state, level, pos, random): a scheduled tick */
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    /** randomTick(state, level, pos, random): vanilla runs the scheduled-tick code */
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        m_213897_(state, level, pos, random);
    }

    /** rotate(state, rotation) */
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state;
    }

    /** mirror(state, mirror) */
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state;
    }

    /** entityInside(state, level, pos, entity) */
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
    }

    /** onPlace(state, level, pos, oldState, isMoving) */
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
    }

    /** onRemove(state, level, pos, newState, isMoving) */
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
    }

    /** use(state, level, pos, player, hand, hit): a player right-clicks the block */
    public net.minecraft.world.InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand, net.minecraft.world.phys.BlockHitResult hit) {
        return net.minecraft.world.InteractionResult.PASS;
    }

    /** Forge: whether a living entity can climb it */
    public boolean isLadder(BlockState state, LevelReader level, BlockPos pos, net.minecraft.world.entity.LivingEntity entity) {
        // Always false, unlike Forge, which treats blocks in the climbable tag as ladders.
        return false;
    }

    /** canSurvive(state, level, pos) */
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return true;
    }

    /** getFluidState(state) */
    public FluidState m_5888_(BlockState state) {
        return net.minecraft.world.level.material.Fluids.f_76191_.m_76145_();
    }

    public interface StatePredicate {
        boolean m_61035_(BlockState state, BlockGetter level, BlockPos pos);
    }

    public static class Properties {
        public boolean air;
        public boolean replaceable;
        public boolean hasCollision = true;
        public boolean canOcclude = true;
        public boolean randomTicks;
        public boolean requiresCorrectTool;
        public boolean dynamicShape;
        public boolean forceSolidOn;
        public float destroyTime;
        public float explosionResistance;
        public float friction = 0.6F;
        public float speedFactor = 1.0F;
        public float jumpFactor = 1.0F;
        public SoundType soundType = SoundType.f_56742_;
        public ToIntFunction<BlockState> lightEmission = s -> 0;
        /**
         * Null until set, unlike Minecraft, whose default is MapColor.NONE.
         */
        public MapColor mapColor;
        public PushReaction pushReaction = PushReaction.NORMAL;
        /**
         * These three stay null until set, where Minecraft starts with defaults: no post-process,
         * no emissive rendering, and a conductor test on a full collision shape.
         */
        public StatePredicate postProcess;
        public StatePredicate emissiveRendering;
        public StatePredicate redstoneConductor;

        /** of() */
        public static Properties m_284310_() {
            return new Properties();
        }

        /**
         * Also marks replaceable, no collision and no occlusion, unlike Minecraft's air(), which
         * sets only the air flag.
         */
        public Properties air() {
            air = true;
            replaceable = true;
            hasCollision = false;
            canOcclude = false;
            return this;
        }

        /** replaceable() */
        public Properties m_280170_() { replaceable = true; return this; }

        /** strength(destroyTime, resistance) */
        public Properties m_60913_(float destroyTime, float resistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = Math.max(0, resistance);
            return this;
        }

        /** strength(value) */
        public Properties m_60978_(float value) { return m_60913_(value, value); }

        /** sound(type) */
        public Properties m_60918_(SoundType type) { soundType = type; return this; }

        /** requiresCorrectToolForDrops() */
        public Properties m_60999_() { requiresCorrectTool = true; return this; }

        /** dynamicShape() */
        public Properties m_60988_() { dynamicShape = true; return this; }

        /** forceSolidOn() */
        public Properties m_280606_() { forceSolidOn = true; return this; }

        /** noCollission() */
        public Properties m_60910_() { hasCollision = false; canOcclude = false; return this; }

        /** noOcclusion() */
        public Properties m_60955_() { canOcclude = false; return this; }

        /** randomTicks() */
        public Properties m_60977_() { randomTicks = true; return this; }

        /** instabreak() */
        public Properties m_60966_() { return m_60978_(0.0F); }

        /** lightLevel(function) */
        public Properties m_60953_(ToIntFunction<BlockState> f) { lightEmission = f; return this; }

        /** mapColor(color) */
        public Properties m_284180_(MapColor color) { mapColor = color; return this; }

        /** pushReaction(reaction) */
        public Properties m_278166_(PushReaction reaction) { pushReaction = reaction; return this; }

        /** hasPostProcess(predicate) */
        public Properties m_60982_(StatePredicate p) { postProcess = p; return this; }

        /** emissiveRendering(predicate) */
        public Properties m_60991_(StatePredicate p) { emissiveRendering = p; return this; }

        /** isRedstoneConductor(predicate) */
        public Properties m_60924_(StatePredicate p) { redstoneConductor = p; return this; }

        public boolean noLootTable;
        public boolean liquid;

        /** noLootTable() */
        public Properties m_222994_() { noLootTable = true; return this; }

        /** liquid() */
        public Properties m_278788_() { liquid = true; return this; }

    }
}
