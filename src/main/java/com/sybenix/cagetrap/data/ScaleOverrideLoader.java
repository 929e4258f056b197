/*
 * Loads per-entity cage scale overrides from JSON files in the "cage_scale_overrides" data folder
 * on each resource reload, and serves them through static lookups. Each reload reads every file's
 * "overrides" object into a fresh map, then swaps that map into the shared static field in one
 * assignment. Scales outside (0, 1] are skipped with a warning, and a malformed file is logged and
 * skipped without stopping the other files.
 */
package com.sybenix.cagetrap.data;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sybenix.cagetrap.CageTrapMod;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.util.profiling.ProfilerFiller;

public class ScaleOverrideLoader extends SimpleJsonResourceReloadListener {
    
    private static final Gson GSON = new Gson();
    /**
     * Shared by all instances and empty until the first reload; each reload replaces it rather
     * than changing it in place.
     */
    private static Map<String, Float> overrides = new HashMap<>();
    
    public ScaleOverrideLoader() {
        // This folder name tells the superclass which JSON files to pass to apply, keyed by their
        // resource location.
        super(GSON, "cage_scale_overrides");
    }
    
    @Override
    protected void apply(Map<ResourceLocation, JsonElement> data, ResourceManager manager, ProfilerFiller profiler) {
        // Filled separately so the old entries stay visible until the new set is complete, and
        // entries removed from the data disappear after a reload.
        Map<String, Float> newOverrides = new HashMap<>();
        
        for (Map.Entry<ResourceLocation, JsonElement> entry : data.entrySet()) {
            try {
                // A non-object root throws here, and a missing "overrides" key gives null, which
                // throws in the loop below. Either case is caught at the end and skips the rest of
                // that file, but entries already added from it stay.
                JsonObject json = entry.getValue().getAsJsonObject();
                JsonObject overridesJson = json.getAsJsonObject("overrides");
                
                for (Map.Entry<String, JsonElement> override : overridesJson.entrySet()) {
                    String entityId = override.getKey();
                    // A non-numeric value throws here and drops the rest of the file's entries.
                    float scale = override.getValue().getAsFloat();
                    
                    // For example, 0.5 is accepted, while 0 and 1.5 are rejected; if two files
                    // name the same entity, the one iterated later wins.
                    if (scale > 0 && scale <= 1.0f) {
                        newOverrides.put(entityId, scale);
                        CageTrapMod.LOGGER.debug("Loaded scale override: {} = {}", entityId, scale);
                    } else {
                        CageTrapMod.LOGGER.warn("Invalid scale override for {}: {} (must be 0-1)", entityId, scale);
                    }
                }
                
            } catch (Exception e) {
                CageTrapMod.LOGGER.error("Failed to load scale overrides from {}: {}", entry.getKey(), e.getMessage());
            }
        }
        
        overrides = newOverrides;
        CageTrapMod.LOGGER.info("Loaded {} cage scale overrides", overrides.size());
    }
    
    /**
     * Get scale override for an entity type
     * @param entityId The entity resource location string
     * @return Scale override, or -1 if no override exists
     */
    public static float getOverride(String entityId) {
        // A negative sentinel works because every stored value is above 0.
        return overrides.getOrDefault(entityId, -1.0f);
    }
    
    /**
     * Check if an entity has a scale override
     */
    public static boolean hasOverride(String entityId) {
        return overrides.containsKey(entityId);
    }
}
