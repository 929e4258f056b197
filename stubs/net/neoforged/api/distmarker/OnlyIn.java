// NeoForge stand-in.
package net.neoforged.api.distmarker;

public @interface OnlyIn {
    Dist value();
}
