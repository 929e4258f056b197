// Minecraft stand-in.
package net.minecraft.core.component;

public class DataComponentType<T> {
    public static <T> Builder<T> builder() { return new Builder<>(); }

    public static class Builder<T> {
        /**
         * Codecs are ignored here; Minecraft keeps them.
         */
        public Builder<T> persistent(com.mojang.serialization.Codec<T> codec) { return this; }

        public Builder<T> networkSynchronized(net.minecraft.network.codec.StreamCodec<?, T> codec) { return this; }

        public DataComponentType<T> build() { return new DataComponentType<>(); }
    }
}
