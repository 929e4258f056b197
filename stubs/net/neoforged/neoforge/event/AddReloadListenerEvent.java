// NeoForge stand-in; never posted here, as no data packs are loaded.
package net.neoforged.neoforge.event;

public class AddReloadListenerEvent extends net.neoforged.bus.api.Event {
    public void addListener(net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener listener) { }
}
