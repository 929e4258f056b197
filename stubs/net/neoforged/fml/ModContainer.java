// NeoForge stand-in.
package net.neoforged.fml;

import java.util.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
    final IEventBus eventBus = BusBuilder.builder().build();
    final Map<ModConfig.Type, ModConfigSpec> configs = new HashMap<>();

    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { configs.put(type, spec); }
}
