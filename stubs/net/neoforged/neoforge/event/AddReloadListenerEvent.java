// Stand-in for NeoForge.
package net.neoforged.neoforge.event;

// Never posted here, as no data packs are loaded.
public class AddReloadListenerEvent extends net.neoforged.bus.api.Event {
    public void addListener(net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener listener) { }
}
