// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class Block extends BlockBehaviour implements net.minecraft.world.level.ItemLike {
    /** UPDATE_ALL: notify neighbours and send to clients */
    public static final int UPDATE_ALL = 3;
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        m_7926_(builder);
        this.f_49792_ = builder.build();
        this.defaultState = f_49792_.m_61090_();
    }

    /** createBlockStateDefinition(builder): subclasses add their properties */
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
    }

    /** registerDefaultState(state) */
    protected final void m_49959_(BlockState state) {
        defaultState = state;
    }

    /** defaultBlockState() */
    public final BlockState m_49966_() {
        return defaultState;
    }

    /** getStateDefinition() */
    public StateDefinition<Block, BlockState> m_49965_() {
        return f_49792_;
    }

    /** getFluidState(state) */
    public FluidState m_5888_(BlockState state) {
        return Fluids.f_76191_.m_76145_();
    }

    public boolean isAirBlock() {
        return f_60439_.air;
    }

    public boolean isReplaceableBlock() {
        return f_60439_.replaceable;
    }

    @Override
    public String toString() {
        // Gives the bare id or the class name, unlike Minecraft, which wraps the id as Block{...}.
        ResourceLocation id = BuiltInRegistries.f_256975_.m_7981_(this);
        return id == null ? getClass().getSimpleName() : id.toString();
    }

    public StateDefinition<Block, BlockState> getStateDefinition() { return m_49965_(); }
    public final BlockState defaultBlockState() { return m_49966_(); }

    /** box(x1, y1, z1, x2, y2, z2) in sixteenths of a block */
    public static net.minecraft.world.phys.shapes.VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return net.minecraft.world.phys.shapes.Shapes.m_83048_(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }

    /** updateEntityAfterFallOn(level, entity) */
    public void m_5548_(net.minecraft.world.level.BlockGetter level, net.minecraft.world.entity.Entity entity) {
        entity.m_20256_(entity.m_20184_().m_82542_(1.0, 0.0, 1.0));
    }

    /** fallOn(level, state, pos, entity, fallDistance) */
    public void m_142072_(net.minecraft.world.level.Level level, BlockState state, net.minecraft.core.BlockPos pos, net.minecraft.world.entity.Entity entity, float fallDistance) {
        entity.m_142535_(fallDistance, 1.0F, level.m_269111_().m_268989_());
    }

    /** stepOn(level, pos, state, entity) */
    public void m_141947_(net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos, BlockState state, net.minecraft.world.entity.Entity entity) {
    }

    /** asItem(): the item registered for this block, or air */
    @Override
    public net.minecraft.world.item.Item m_5456_() {
        return net.minecraft.world.item.Item.f_41373_.getOrDefault(this, net.minecraft.world.item.Items.f_41852_);
    }

    /** getStateForPlacement(context) */
    public BlockState m_5573_(net.minecraft.world.item.context.BlockPlaceContext context) {
        return m_49966_();
    }

    /** dropResources(state, level, pos, blockEntity): the block's drops fall as items */
    public static void m_49892_(BlockState state, net.minecraft.world.level.LevelAccessor level, net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.entity.BlockEntity blockEntity) {
        // Simpler than Minecraft: the block entity argument is ignored, the loot params carry only
        // the level, and each drop spawns at the block's exact centre. Minecraft gives the loot
        // table the position and block entity, pops items with a random offset and calls the
        // state's after-break hook.
        if (!(level instanceof net.minecraft.server.level.ServerLevel server)) return;
        for (net.minecraft.world.item.ItemStack drop : state.m_60734_().m_49635_(state, new net.minecraft.world.level.storage.loot.LootParams.Builder(server)))
            server.m_7967_(new net.minecraft.world.entity.item.ItemEntity(server, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, drop));
    }

    public static void dropResources(BlockState state, net.minecraft.world.level.LevelAccessor level, net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.entity.BlockEntity blockEntity) {
        m_49892_(state, level, pos, blockEntity);
    }
}
