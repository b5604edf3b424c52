/*
 * Client-only entry point that waits for client setup, then registers CuriosBannerCapeRenderer as
 * the curios renderer for each item in Capebanner.BANNERS.
 */
package com.cytevia.capebanner;

import com.cytevia.capebanner.client.CuriosBannerCapeRenderer;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

import top.theillusivec4.curios.api.client.ICurioRenderer;

@Mod(value = "capebanner", dist = Dist.CLIENT)
public class CapebannerNeoForgeClient {
    public CapebannerNeoForgeClient(IEventBus modBus) {
        modBus.addListener(FMLClientSetupEvent.class, event -> {
            // enqueueWork defers the registration loop to the main thread, because setup events
            // may be dispatched off it.
            event.enqueueWork(() -> {
                Capebanner.BANNERS.forEach(banner ->
                        ICurioRenderer.register(banner, CuriosBannerCapeRenderer::new)
                );
            });
        });
    }
}
