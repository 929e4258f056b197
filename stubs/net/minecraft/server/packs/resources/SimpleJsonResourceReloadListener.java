// Minecraft stand-in; no data packs are loaded here.
package net.minecraft.server.packs.resources;

import com.google.gson.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.util.profiling.*;

public abstract class SimpleJsonResourceReloadListener {
    /**
     * Gson and directory are ignored here.
     */
    public SimpleJsonResourceReloadListener(Gson gson, String directory) { }

    protected abstract void apply(Map<ResourceLocation, JsonElement> data, ResourceManager manager, ProfilerFiller profiler);
}
