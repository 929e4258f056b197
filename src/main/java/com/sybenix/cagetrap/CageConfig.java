/*
 * Defines the mod's common settings. A static initializer builds one ModConfigSpec with a single
 * "gameplay" section and exposes each setting's handle as a static field. The spec has to be
 * registered before any handle's get() is read. The cage block entity reads these values when it
 * captures, releases and computes comparator output.
 */
package com.sybenix.cagetrap;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.ModConfigSpec;

public class CageConfig {

    public static final ModConfigSpec SPEC;

    public static final ModConfigSpec.BooleanValue easyCapturing;
    public static final ModConfigSpec.IntValue releaseCooldown;
    public static final ModConfigSpec.ConfigValue<List<? extends String>> blacklist;
    public static final ModConfigSpec.IntValue comparatorMaxHealth;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();

        // Every define between this push and the pop below is stored under the gameplay section,
        // and the pop must come before build().
        builder.comment("Cage Trap Settings").push("gameplay");

        easyCapturing = builder
            .comment(
                "------------------------------------------------------------------------",
                "If true, any mob can be captured regardless of whether it's attacking something.",
                "If false, mobs actively targeting something cannot be captured.",
                ""
            )
            .define("easy_capturing", true);

        // Values outside 20 to 6000 ticks (1 to 300 seconds) fail the spec's range check. The
        // value is read again on each release, so a change applies to the next release.
        releaseCooldown = builder
            .comment(
                "------------------------------------------------------------------------",
                "How many ticks after releasing a mob before the cage can capture again.",
                "20 ticks = 1 second. Default is 200 (10 seconds).",
                ""
            )
            .defineInRange("release_cooldown", 200, 20, 6000);

        // An empty list is accepted. The supplier gives the starting value for a newly added
        // entry. Each entry must pass validateEntityName, so IDs of unregistered entity types are
        // refused.
        blacklist = builder
            .comment(
                "------------------------------------------------------------------------",
                "List of entity IDs that cannot be captured by the cage trap.",
                "Uses standard Minecraft entity IDs e.g. 'minecraft:ender_dragon'",
                ""
            )
            .defineListAllowEmpty("blacklist",
                List.of("minecraft:ender_dragon", "minecraft:wither", "minecraft:warden"),
                () -> "minecraft:ender_dragon",
                CageConfig::validateEntityName);

        // The floor of 100 keeps log(comparator_max_health) at about 4.6 or more, so the divisor
        // in the comparator formula is never zero or negative.
        comparatorMaxHealth = builder
            .comment(
                "------------------------------------------------------------------------",
                "The maximum health value used for comparator signal strength calculation.",
                "Mobs at or above this health value will output a signal strength of 15.",
                "Increase this if you have modded mobs with very high health pools.",
                "Default is 500 (Warden max health).",
                ""
            )
            .defineInRange("comparator_max_health", 500, 100, Integer.MAX_VALUE);

        builder.pop();
        SPEC = builder.build();
    }

    /**
     * Accepts an entry only if it is a String that parses to an ID registered as an entity type.
     * Non-strings, malformed IDs and unknown IDs all fail.
     */
    private static boolean validateEntityName(Object obj) {
        return obj instanceof String name
            && BuiltInRegistries.ENTITY_TYPE.containsKey(ResourceLocation.tryParse(name));
    }
}
