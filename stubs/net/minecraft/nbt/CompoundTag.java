// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    /**
     * Null here; Minecraft's CODEC is a working codec.
     */
    public static final com.mojang.serialization.Codec<CompoundTag> CODEC = null;
    private final Map<String, Object> values = new HashMap<>();

    public boolean contains(String key) { return values.containsKey(key); }

    public void put(String key, CompoundTag tag) { values.put(key, tag); }

    public void putString(String key, String value) { values.put(key, value); }

    public void putBoolean(String key, boolean value) { values.put(key, value); }

    public void putInt(String key, int value) { values.put(key, value); }

    public void putFloat(String key, float value) { values.put(key, value); }

    public void putUUID(String key, UUID value) { values.put(key, value); }

    /**
     * A value of another type throws ClassCastException here; Minecraft's getters return a default
     * or convert numbers.
     */
    public String getString(String key) { return (String) values.getOrDefault(key, ""); }

    public boolean getBoolean(String key) { return (boolean) values.getOrDefault(key, false); }

    public int getInt(String key) { return (int) values.getOrDefault(key, 0); }

    public float getFloat(String key) { return (float) values.getOrDefault(key, 0f); }

    public UUID getUUID(String key) { return (UUID) values.get(key); }

    public CompoundTag getCompound(String key) { return (CompoundTag) values.getOrDefault(key, new CompoundTag()); }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        values.forEach((key, value) -> copy.values.put(key, value instanceof CompoundTag tag ? tag.copy() : value));
        return copy;
    }
}
