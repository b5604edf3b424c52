package com.cytevia.capebanner.client;

import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

@Mod.EventBusSubscriber(modid = "capebanner", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Deferred with enqueueWork so all registrations run together on the main thread after
        // parallel setup.
        event.enqueueWork(() -> {
            // Each item gets its own renderer factory. An item only draws if its Item implements
            // BannerCapeable; otherwise render returns at once.
            CuriosRendererRegistry.register(Items.f_42660_, BannerCapeRenderer::new);
            CuriosRendererRegistry.register(Items.f_42661_, BannerCapeRenderer::new);
            CuriosRendererRegistry.register(Items.f_42662_, BannerCapeRenderer::new);
            CuriosRendererRegistry.register(Items.f_42663_, BannerCapeRenderer::new);
            CuriosRendererRegistry.register(Items.f_42664_, BannerCapeRenderer::new);
            CuriosRendererRegistry.register(Items.f_42665_, BannerCapeRenderer::new);
            CuriosRendererRegistry.register(Items.f_42666_, BannerCapeRenderer::new);
            CuriosRendererRegistry.register(Items.f_42667_, BannerCapeRenderer::new);
            CuriosRendererRegistry.register(Items.f_42668_, BannerCapeRenderer::new);
            CuriosRendererRegistry.register(Items.f_42669_, BannerCapeRenderer::new);
            CuriosRendererRegistry.register(Items.f_42670_, BannerCapeRenderer::new);
            CuriosRendererRegistry.register(Items.f_42671_, BannerCapeRenderer::new);
            CuriosRendererRegistry.register(Items.f_42672_, BannerCapeRenderer::new);
            CuriosRendererRegistry.register(Items.f_42673_, BannerCapeRenderer::new);
            CuriosRendererRegistry.register(Items.f_42727_, BannerCapeRenderer::new);
            CuriosRendererRegistry.register(Items.f_42728_, BannerCapeRenderer::new);

        });
    }
}
