// Stand-in for Minecraft's BlockEntity: data attached to one block position.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity implements net.minecraftforge.common.capabilities.ICapabilityProvider {
    private final BlockEntityType<?> type;
    /** level */
    protected Level f_58857_;
    /** worldPosition */
    protected final BlockPos f_58858_;
    private BlockState blockState;
    private CompoundTag persistentData;
    /** remove */
    protected boolean f_58859_;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos.m_7949_();
        this.blockState = state;
    }

    /** getType() */
    public BlockEntityType<?> m_58903_() {
        return type;
    }

    /** getBlockPos() */
    public BlockPos m_58899_() {
        return f_58858_;
    }

    /** getBlockState(): the state the level holds now */
    public BlockState m_58900_() {
        return f_58857_ != null ? f_58857_.m_8055_(f_58858_) : blockState;
    }

    /** getLevel() */
    public Level m_58904_() {
        return f_58857_;
    }

    /** setLevel(level) */
    public void m_142339_(Level level) {
        f_58857_ = level;
    }

    /** setChanged() */
    public void m_6596_() {
    }

    public void setChanged() {
        m_6596_();
    }

    /** setRemoved() */
    public void m_7651_() {
        f_58859_ = true;
    }

    /** load(tag) */
    public void m_142466_(CompoundTag tag) {
        if (tag.m_128425_("ForgeData", 10)) persistentData = tag.m_128469_("ForgeData");
    }

    /** saveAdditional(tag) */
    protected void m_183515_(CompoundTag tag) {
        if (persistentData != null) tag.m_128365_("ForgeData", persistentData.m_6426_());
    }

    /** saveWithoutMetadata() */
    public CompoundTag m_187480_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    /** getUpdateTag() */
    public CompoundTag m_5995_() {
        return new CompoundTag();
    }

    /** Forge: data kept with the block entity */
    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    /** getUpdatePacket(): the packet that sends this block entity's data to clients, none by default */
    public net.minecraft.network.protocol.Packet<net.minecraft.network.protocol.game.ClientGamePacketListener> m_58483_() {
        return null;
    }

    public net.minecraft.network.protocol.Packet<net.minecraft.network.protocol.game.ClientGamePacketListener> getUpdatePacket() {
        return m_58483_();
    }

    /** Forge: no capabilities unless a subclass serves one */
    @Override
    public <T> net.minecraftforge.common.util.LazyOptional<T> getCapability(net.minecraftforge.common.capabilities.Capability<T> cap, net.minecraft.core.Direction side) {
        return net.minecraftforge.common.util.LazyOptional.empty();
    }
}
