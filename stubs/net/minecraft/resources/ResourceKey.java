// Stand-in for Minecraft.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
    public static <T> ResourceKey<T> create(String path) { return new ResourceKey<>(ResourceLocation.withDefaultNamespace(path)); }
}
