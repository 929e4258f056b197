// Minecraft stand-in.
package net.minecraft.resources;

/**
 * Holds only a location; Minecraft keys also hold their registry's name.
 */
public record ResourceKey<T>(ResourceLocation location) {
    public static <T> ResourceKey<T> create(String path) { return new ResourceKey<>(ResourceLocation.withDefaultNamespace(path)); }
}
