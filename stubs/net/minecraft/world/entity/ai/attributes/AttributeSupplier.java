// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

public record AttributeSupplier(java.util.Map<Attribute, Double> values) {
    /**
     * A missing attribute throws NullPointerException here; Minecraft throws
     * IllegalArgumentException.
     */
    public double getValue(Attribute attribute) { return values.get(attribute); }
}
