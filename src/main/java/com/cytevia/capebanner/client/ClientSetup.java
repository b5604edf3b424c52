/*
 * On client setup, registers one Curios renderer factory for each of the sixteen dyed banner
 * items, so a banner worn in a curio slot is drawn by CuriosBannerCapeRenderer. Each registration
 * passes a constructor reference, so Curios builds the renderer itself when needed.
 */
package com.cytevia.capebanner.client;

import net.minecraft.world.item.Items;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

import top.theillusivec4.curios.api.client.ICurioRenderer;

/**
 * Listens on the mod event bus and only on the physical client, keeping renderer classes out of
 * dedicated servers.
 */
@Mod.EventBusSubscriber(modid = "capebanner", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Setup handlers can run in parallel across mods; enqueueWork defers these registrations
        // to the main thread, one after another.
        event.enqueueWork(() -> {
            ICurioRenderer.register(Items.WHITE_BANNER, CuriosBannerCapeRenderer::new);
            ICurioRenderer.register(Items.ORANGE_BANNER, CuriosBannerCapeRenderer::new);
            ICurioRenderer.register(Items.MAGENTA_BANNER, CuriosBannerCapeRenderer::new);
            ICurioRenderer.register(Items.LIGHT_BLUE_BANNER, CuriosBannerCapeRenderer::new);
            ICurioRenderer.register(Items.YELLOW_BANNER, CuriosBannerCapeRenderer::new);
            ICurioRenderer.register(Items.LIME_BANNER, CuriosBannerCapeRenderer::new);
            ICurioRenderer.register(Items.PINK_BANNER, CuriosBannerCapeRenderer::new);
            ICurioRenderer.register(Items.GRAY_BANNER, CuriosBannerCapeRenderer::new);
            ICurioRenderer.register(Items.LIGHT_GRAY_BANNER, CuriosBannerCapeRenderer::new);
            ICurioRenderer.register(Items.CYAN_BANNER, CuriosBannerCapeRenderer::new);
            ICurioRenderer.register(Items.PURPLE_BANNER, CuriosBannerCapeRenderer::new);
            ICurioRenderer.register(Items.BLUE_BANNER, CuriosBannerCapeRenderer::new);
            ICurioRenderer.register(Items.BROWN_BANNER, CuriosBannerCapeRenderer::new);
            ICurioRenderer.register(Items.GREEN_BANNER, CuriosBannerCapeRenderer::new);
            ICurioRenderer.register(Items.RED_BANNER, CuriosBannerCapeRenderer::new);
            // A banner item not listed here gets no cape renderer when worn.
            ICurioRenderer.register(Items.BLACK_BANNER, CuriosBannerCapeRenderer::new);

        });
    }
}
