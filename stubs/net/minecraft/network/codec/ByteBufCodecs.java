// Minecraft stand-in.
package net.minecraft.network.codec;

public interface ByteBufCodecs {
    /**
     * Null, unlike Minecraft's.
     */
    StreamCodec<Object, net.minecraft.nbt.CompoundTag> COMPOUND_TAG = null;
}
