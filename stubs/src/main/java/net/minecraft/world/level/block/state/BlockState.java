// Stand-in for Minecraft's BlockState: a block with values for its properties, compared by value.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    /** getBlock() */
    public Block m_60734_() {
        return block;
    }

    /** hasBlockEntity() */
    public boolean m_155947_() {
        return block instanceof net.minecraft.world.level.block.EntityBlock;
    }

    /** is(block) */
    public boolean m_60713_(Block other) {
        return block == other;
    }

    /** isAir() */
    public boolean m_60795_() {
        return block.isAirBlock();
    }

    /** canBeReplaced() */
    public boolean m_247087_() {
        return block.isReplaceableBlock() || m_60795_();
    }

    private boolean fullBlock(net.minecraft.world.level.BlockGetter level, net.minecraft.core.BlockPos pos) {
        var boxes = block.m_5909_(this, level, pos, net.minecraft.world.phys.shapes.CollisionContext.m_82749_()).m_83299_();
        return boxes.size() == 1 && boxes.get(0).f_82288_ <= 0 && boxes.get(0).f_82289_ <= 0 && boxes.get(0).f_82290_ <= 0
                && boxes.get(0).f_82291_ >= 1 && boxes.get(0).f_82292_ >= 1 && boxes.get(0).f_82293_ >= 1;
    }

    /** isSolidRender(level, pos) */
    public boolean m_60804_(net.minecraft.world.level.BlockGetter level, net.minecraft.core.BlockPos pos) {
        // Reads the collision shape, where Minecraft reads the occlusion shape (by default the
        // outline shape), so a block with no collision but a full-cube outline is solid-rendering
        // only in Minecraft.
        return block.properties().canOcclude && fullBlock(level, pos);
    }

    /** isFaceSturdy(level, pos, face) */
    public boolean m_60783_(net.minecraft.world.level.BlockGetter level, net.minecraft.core.BlockPos pos, net.minecraft.core.Direction face) {
        // The face argument is ignored: any non-air state whose collision shape is one full cube
        // is sturdy on every side, whereas Minecraft checks the given face, so a bottom slab is
        // sturdy below there but on no side here.
        return !m_60795_() && fullBlock(level, pos);
    }

    /** blocksMotion() */
    public boolean m_60815_() {
        return !m_60795_() && block.properties().hasCollision && m_60819_().m_76178_();
    }

    /** isSolid() */
    public boolean m_280296_() {
        return block.properties().forceSolidOn || m_60815_();
    }

    /** is(tag) */
    public boolean m_204336_(net.minecraft.tags.TagKey<Block> tag) {
        return tag.contains(net.minecraft.core.registries.BuiltInRegistries.f_256975_.m_7981_(block));
    }

    /** is(holderSet) */
    public boolean m_204341_(net.minecraft.core.HolderSet<Block> set) {
        return set.contains(block);
    }

    /** getDestroySpeed(level, pos) */
    public float m_60800_(net.minecraft.world.level.BlockGetter level, net.minecraft.core.BlockPos pos) {
        return block.properties().destroyTime;
    }

    /** canSurvive(level, pos) */
    public boolean m_60710_(net.minecraft.world.level.LevelReader level, net.minecraft.core.BlockPos pos) {
        return block.m_7898_(this, level, pos);
    }

    /** getLightEmission() */
    public int m_60791_() {
        return block.properties().lightEmission.applyAsInt(this);
    }

    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        return m_61124_(property, value);
    }

    public <T extends Comparable<T>> T getValue(Property<T> property) {
        return m_61143_(property);
    }

    /** getFluidState() */
    public FluidState m_60819_() {
        return block.m_5888_(this);
    }

    /** hasProperty(property) */
    public boolean m_61138_(Property<?> property) {
        return values.containsKey(property);
    }

    /** getValue(property) */
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        Comparable<?> v = values.get(property);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        return (T) v;
    }

    /** setValue(property, value) */
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        if (!property.m_6908_().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value);
        // Builds a new state on every call, even for an unchanged value, where Minecraft returns
        // this state or a shared prebuilt one, so equals and hashCode below compare block and
        // values instead of identity.
        Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
        copy.put(property, value);
        return new BlockState(block, copy);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockState s && s.block == block && s.values.equals(values);
    }

    @Override
    public int hashCode() {
        return block.hashCode() * 31 + values.hashCode();
    }

    @Override
    public String toString() {
        return "Block{" + block + "}" + (values.isEmpty() ? "" : values.toString());
    }

    public Block getBlock() { return m_60734_(); }
    public boolean isAir() { return m_60795_(); }
    public int getLightEmission(net.minecraft.world.level.BlockGetter level, net.minecraft.core.BlockPos pos) { return m_60791_(); }

    /** rotate(rotation) */
    public BlockState m_60717_(net.minecraft.world.level.block.Rotation rotation) {
        return block.m_6843_(this, rotation);
    }

    /** getCollisionShape(level, pos) */
    public net.minecraft.world.phys.shapes.VoxelShape m_60812_(net.minecraft.world.level.BlockGetter level, net.minecraft.core.BlockPos pos) {
        return block.m_5909_(this, level, pos, net.minecraft.world.phys.shapes.CollisionContext.m_82749_());
    }

    /** getShape(level, pos) */
    public net.minecraft.world.phys.shapes.VoxelShape m_60808_(net.minecraft.world.level.BlockGetter level, net.minecraft.core.BlockPos pos) {
        return block.m_5940_(this, level, pos, net.minecraft.world.phys.shapes.CollisionContext.m_82749_());
    }

    public boolean is(net.minecraft.tags.TagKey<Block> tag) { return m_204336_(tag); }
    public boolean is(Block other) { return m_60713_(other); }
}
