// Stand-in for Minecraft.
package net.minecraft.server.packs.resources;

import com.google.gson.*;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.profiling.ProfilerFiller;

// No data packs are loaded here.
public abstract class SimpleJsonResourceReloadListener {
    public SimpleJsonResourceReloadListener(Gson gson, String directory) { }

    protected abstract void apply(Map<ResourceLocation, JsonElement> data, ResourceManager manager, ProfilerFiller profiler);
}
