// Stand-in for the game and FML loading mods.
package net.neoforged.fml;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

// Loads mods once, as the game does on a physical client, keeping the creative tabs and renderers.
public class ModLoader {
    public static final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> TAB_CONTENTS = new HashMap<>();
    public static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> RENDERERS = new HashMap<>();
    private static final Map<String, ModContainer> MODS = new HashMap<>();

    public static synchronized void start(Class<?>... modClasses) throws Exception {
        if (!MODS.isEmpty()) return;
        MethodHandles.lookup().ensureInitialized(EntityType.class);
        for (Class<?> modClass : modClasses) {
            ModContainer container = MODS.computeIfAbsent(modClass.getAnnotation(Mod.class).value(), id -> new ModContainer());
            Constructor<?> constructor = modClass.getConstructors()[0];
            constructor.newInstance(Stream.of(constructor.getParameterTypes())
                .map(type -> type == IEventBus.class ? container.eventBus : container).toArray());
        }
        post(new RegisterEvent(Registries.DATA_COMPONENT_TYPE, BuiltInRegistries.DATA_COMPONENT_TYPE));
        post(new RegisterEvent(Registries.BLOCK, BuiltInRegistries.BLOCK));
        post(new RegisterEvent(Registries.ITEM, BuiltInRegistries.ITEM));
        post(new RegisterEvent(Registries.BLOCK_ENTITY_TYPE, BuiltInRegistries.BLOCK_ENTITY_TYPE));
        for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.allTabs()) {
            TAB_CONTENTS.put(tab, new ArrayList<>());
            post(new BuildCreativeModeTabContentsEvent(tab, TAB_CONTENTS.get(tab)));
        }
        post(new EntityRenderersEvent.RegisterRenderers(RENDERERS));
    }

    private static void post(Event event) { MODS.values().forEach(mod -> mod.eventBus.post(event)); }
}
