// Stand-in for Minecraft's FriendlyByteBuf: a netty ByteBuf over another one, with Minecraft's own value codecs.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;
import net.minecraft.core.BlockPos;

@SuppressWarnings("deprecation")
public class FriendlyByteBuf extends DuplicatedByteBuf {
    public FriendlyByteBuf(ByteBuf source) {
        super(source);
    }

    /** writeBlockPos(pos): the packed long */
    public FriendlyByteBuf m_130064_(BlockPos pos) {
        writeLong(pos.m_121878_());
        return this;
    }

    /** readBlockPos() */
    public BlockPos m_130135_() {
        return BlockPos.m_122022_(readLong());
    }

    /** writeNbt(tag) */
    public FriendlyByteBuf m_130079_(net.minecraft.nbt.CompoundTag tag) {
        // A null tag is not accepted here, whereas Minecraft writes a null tag as one zero byte
        // and its readNbt gives null back for it.
        try {
            net.minecraft.nbt.NbtIo.m_128941_(tag, new io.netty.buffer.ByteBufOutputStream(this));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return this;
    }

    /** readNbt() */
    public net.minecraft.nbt.CompoundTag m_130260_() {
        try {
            return net.minecraft.nbt.NbtIo.m_128928_(new io.netty.buffer.ByteBufInputStream(this));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
