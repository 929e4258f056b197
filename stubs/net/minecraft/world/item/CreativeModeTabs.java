// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.resources.*;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = ResourceKey.create("tools_and_utilities");
    public static final ResourceKey<CreativeModeTab> COMBAT = ResourceKey.create("combat");

    /**
     * Minecraft has more tabs than these two.
     */
    public static List<ResourceKey<CreativeModeTab>> allTabs() { return List.of(TOOLS_AND_UTILITIES, COMBAT); }
}
