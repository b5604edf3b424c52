/*
 * On client startup, registers a new TrinketsBannerCapeRenderer with the trinkets renderer
 * registry for every item in Capebanner.BANNERS.
 */
package com.cytevia.capebanner;

import com.cytevia.capebanner.client.TrinketsBannerCapeRenderer;

import eu.pb4.trinkets.api.client.TrinketRendererRegistry;

import net.fabricmc.api.ClientModInitializer;

public class CapebannerFabric implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Each item gets its own renderer instance rather than one shared object.
        Capebanner.BANNERS.forEach(item -> TrinketRendererRegistry.registerRenderer(item, new TrinketsBannerCapeRenderer()));
    }
}
