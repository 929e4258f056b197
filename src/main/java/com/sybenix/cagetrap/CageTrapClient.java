/*
 * Client-only entry point. Its constructor subscribes to the mod event bus so that, when block
 * entity renderers are registered, the cage block entity type is bound to the cage renderer. The
 * CLIENT dist setting keeps it from loading on a dedicated server.
 */
package com.sybenix.cagetrap;

import com.sybenix.cagetrap.block.entity.CageBlockEntityRenderer;
import com.sybenix.cagetrap.init.ModBlocks;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@Mod(value = CageTrapMod.MOD_ID, dist = Dist.CLIENT)
public class CageTrapClient {

    public CageTrapClient(IEventBus modEventBus) {
        modEventBus.addListener(CageTrapClient::registerRenderers);
    }

    /**
     * Binds the cage renderer to the cage block entity type.
     */
    private static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(
            ModBlocks.CAGE_BLOCK_ENTITY.get(),
            CageBlockEntityRenderer::new
        );
    }
}
