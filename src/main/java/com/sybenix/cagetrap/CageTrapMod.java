/*
 * Main entry point that sets everything up when the mod is constructed. The block, block entity,
 * item and data component registers are attached to the mod bus, and the config spec is registered
 * as COMMON. The trap cage item is added to the Tools and Utilities creative tab. On every data
 * reload, the game bus adds one shared scale override loader as a reload listener.
 */
package com.sybenix.cagetrap;

import com.sybenix.cagetrap.data.ScaleOverrideLoader;
import com.sybenix.cagetrap.init.ModBlocks;
import com.sybenix.cagetrap.init.ModComponents;
import com.mojang.logging.LogUtils;

import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AddReloadListenerEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

import org.slf4j.Logger;

@Mod(CageTrapMod.MOD_ID)
public class CageTrapMod {

    public static final String MOD_ID = "cagetrap";
    public static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Created once and handed to every reload, rather than building a new loader each time.
     */
    public static final ScaleOverrideLoader SCALE_OVERRIDE_LOADER = new ScaleOverrideLoader();

    public CageTrapMod(IEventBus modEventBus, ModContainer modContainer) {
        ModBlocks.BLOCKS.register(modEventBus);
        ModBlocks.BLOCK_ENTITIES.register(modEventBus);
        ModBlocks.ITEMS.register(modEventBus);
        ModComponents.DATA_COMPONENTS.register(modEventBus);
        modContainer.registerConfig(ModConfig.Type.COMMON, CageConfig.SPEC);
        modEventBus.addListener(CageTrapMod::addCreativeTabEntries);
        // AddReloadListenerEvent fires on the game bus, not the mod bus, so this listener is
        // registered on NeoForge.EVENT_BUS.
        NeoForge.EVENT_BUS.addListener(CageTrapMod::onResourceReload);
    }

    private static void addCreativeTabEntries(BuildCreativeModeTabContentsEvent event) {
        // Every tab fires this event, so only the Tools and Utilities tab gets the item.
        if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            event.accept(ModBlocks.TRAP_CAGE_ITEM.get());
        }
    }

    private static void onResourceReload(AddReloadListenerEvent event) {
        event.addListener(SCALE_OVERRIDE_LOADER);
    }
}
