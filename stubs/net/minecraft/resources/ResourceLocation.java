// Minecraft stand-in.
package net.minecraft.resources;

public record ResourceLocation(String getNamespace, String getPath) {
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }

    public static ResourceLocation withDefaultNamespace(String path) { return new ResourceLocation("minecraft", path); }

    public static ResourceLocation parse(String location) {
        // Minecraft throws ResourceLocationException instead.
        if (!location.matches("([a-z0-9_.-]*:)?[a-z0-9_./-]*")) throw new IllegalArgumentException(location);
        String[] parts = location.split(":", 2);
        // ":stone" keeps an empty namespace here; Minecraft gives minecraft.
        return parts.length == 1 ? withDefaultNamespace(location) : new ResourceLocation(parts[0], parts[1]);
    }

    public static ResourceLocation tryParse(String location) {
        try { return parse(location); } catch (IllegalArgumentException e) { return null; }
    }

    public String toString() { return getNamespace + ":" + getPath; }
}
