// Stand-in for NeoForge.
package net.neoforged.fml;

import net.neoforged.bus.api.*;

// Configs keep their defaults here: no config file is read.
public class ModContainer {
    final IEventBus eventBus = BusBuilder.builder().build();

    public void registerConfig(net.neoforged.fml.config.ModConfig.Type type, net.neoforged.neoforge.common.ModConfigSpec spec) { }
}
