// NeoForge stand-in: starts mods once, as on a client, then reads their configs.
package net.neoforged.fml;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.registries.*;

/**
 * Unlike NeoForge's loader, start runs once and ignores later calls, builds each mod through its
 * first public constructor, and posts RegisterEvent only for data components, blocks, items and
 * block entity types, in that order.
 */
public class ModLoader {
    public static final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> TAB_CONTENTS = new HashMap<>();
    public static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> RENDERERS = new HashMap<>();
    private static final Map<String, ModContainer> MODS = new HashMap<>();

    public static void start(Class<?>... modClasses) throws Exception {
        if (!MODS.isEmpty()) return;
        MethodHandles.lookup().ensureInitialized(EntityType.class);
        for (Class<?> modClass : modClasses) {
            ModContainer container = MODS.computeIfAbsent(modClass.getAnnotation(Mod.class).value(), id -> new ModContainer());
            Constructor<?> constructor = modClass.getConstructors()[0];
            constructor.newInstance(Arrays.stream(constructor.getParameterTypes())
                .map(type -> type == IEventBus.class ? container.eventBus : container).toArray());
        }
        post(new RegisterEvent(Registries.DATA_COMPONENT_TYPE, BuiltInRegistries.DATA_COMPONENT_TYPE));
        post(new RegisterEvent(Registries.BLOCK, BuiltInRegistries.BLOCK));
        post(new RegisterEvent(Registries.ITEM, BuiltInRegistries.ITEM));
        post(new RegisterEvent(Registries.BLOCK_ENTITY_TYPE, BuiltInRegistries.BLOCK_ENTITY_TYPE));
        for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.allTabs()) {
            TAB_CONTENTS.put(tab, new ArrayList<>());
            post(new BuildCreativeModeTabContentsEvent(tab));
        }
        post(new EntityRenderersEvent.RegisterRenderers());
    }

    public static void load(Path gameDir) {
        MODS.forEach((id, mod) -> mod.configs.forEach((type, spec) -> spec.acceptConfig(new TomlParser().parse(
            gameDir.resolve("config/" + id + "-" + type.name().toLowerCase() + ".toml"), FileNotFoundAction.READ_NOTHING))));
    }

    private static void post(Event event) { MODS.values().forEach(mod -> mod.eventBus.post(event)); }
}
