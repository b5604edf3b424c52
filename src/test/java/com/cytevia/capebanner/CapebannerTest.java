/*
 * Checks the banner cape mod in four ways: each loader route registers 16 renderers, only banners
 * worn by avatars are drawn, the cape moves out over chest armour, and built textures blend tinted
 * layers and are cached. The collector records each submitted texture and pose depth, and every
 * assertion reads those two fields. The registries, atlas and texture cache are static or
 * singletons, so their state carries from one test to the next.
 */
package com.cytevia.capebanner;

import com.cytevia.capebanner.client.*;
import com.mojang.blaze3d.vertex.PoseStack;

import eu.pb4.trinkets.api.client.TrinketRendererRegistry;

import host.GameClient;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

import org.junit.jupiter.api.Test;

import top.theillusivec4.curios.api.client.ICurioRenderer;

import static org.junit.jupiter.api.Assertions.*;

class CapebannerTest {
    private final ItemStack redBanner = new ItemStack(Items.RED_BANNER);
    private final AvatarRenderState player = new AvatarRenderState();
    private final PoseStack poseStack = new PoseStack();
    private final List<Identifier> textures = new ArrayList<>();
    private float movedOut;
    /**
     * This runs at submit time, so movedOut holds the depth the pose had while the cape was drawn,
     * not the depth after render restored it.
     */
    private final SubmitNodeCollector collector = (model, state, pose, renderType, light, overlay, outline) -> {
        textures.add(renderType.texture());
        movedOut = pose.last()[2];
    };

    CapebannerTest() {
        // JUnit builds a new instance for each test, so every test starts with this one gray pixel
        // as the banner base sprite.
        GameClient.putSprite(Sheets.BANNER_PATTERN_BASE, 0xFF808080);
    }

    @Test
    void eachEntryRegistersARendererThatDrawsEveryBanner() {
        new CapebannerFabric().onInitializeClient();
        assertEquals(16, TrinketRendererRegistry.RENDERERS.size());
        TrinketRendererRegistry.RENDERERS.get(Items.RED_BANNER).render(redBanner, player, poseStack, collector, 0);

        IEventBus modBus = BusBuilder.builder().build();
        new CapebannerNeoForgeClient(modBus);
        IEventBus subscriberBus = BusBuilder.builder().build();
        subscriberBus.register(ClientSetup.class);
        for (IEventBus bus : List.of(modBus, subscriberBus)) {
            // The map is cleared for each bus so that the count of 16 comes from that bus's setup
            // alone; otherwise the first bus's entries would also satisfy the second check.
            ICurioRenderer.RENDERERS.clear();
            bus.post(new FMLClientSetupEvent());
            assertEquals(16, ICurioRenderer.RENDERERS.size());
            ICurioRenderer.RENDERERS.get(Items.RED_BANNER).get().render(redBanner, player, poseStack, collector, 0);
        }
        // One Trinkets render, plus one Curios render on each of the two buses.
        assertEquals(3, textures.size());
        assertEquals(0.0F, movedOut);
    }

    @Test
    void rendererDrawsOnlyBannersOnAvatarsAndMovesOutOverChestArmour() {
        // A stick is not a banner, and a plain LivingEntityRenderState is not an avatar, so
        // neither call submits anything.
        new BannerCapeRenderer().render(new ItemStack(new Item("minecraft:stick")), player, poseStack, collector, 0);
        new BannerCapeRenderer().render(redBanner, new LivingEntityRenderState(), poseStack, collector, 0);
        assertEquals(0, textures.size());

        player.chestEquipment = new ItemStack(new Item("minecraft:iron_chestplate"));
        cape(redBanner);
        // The depth is 0.0625 while drawing and back to 0 afterwards, so render has to pop every
        // pose it pushes.
        assertEquals(0.0625F, movedOut);
        assertEquals(0.0F, poseStack.last()[2]);
    }

    @Test
    void textureTintsAndBlendsLayersAndIsCachedPerItemAndLayersUntilCleared() {
        BannerPattern stripe = new BannerPattern(Identifier.fromNamespaceAndPath("minecraft", "stripe"));
        BannerPattern border = new BannerPattern(Identifier.fromNamespaceAndPath("minecraft", "border"));
        // The stripe has two pixels, white at half alpha and then fully transparent; the border
        // sprite below carries no image.
        GameClient.putSprite(Sheets.getBannerSprite(stripe), 0x80FFFFFF, 0);
        Minecraft.getInstance().getAtlasManager().put(Sheets.getBannerSprite(border),
                new TextureAtlasSprite(new SpriteContents(1, 1, null)));
        ItemStack striped = new ItemStack(Items.RED_BANNER);
        striped.set(DataComponents.BANNER_PATTERNS, new BannerPatternLayers(List.of(
                new BannerPatternLayers.Layer(stripe, DyeColor.WHITE), new BannerPatternLayers.Layer(border, DyeColor.BLACK))));

        Identifier texture = cape(striped);
        // Blend check for the red channel: (249 × 128 + 88 × 127) / 255 = 168.8, and the expected
        // 0xA8 is 168.
        var image = Minecraft.getInstance().getTextureManager().getTexture(texture).getPixels();
        // Red 0xB02E26 times gray 128 / 255, where the stripe is transparent.
        assertEquals(0xFF581713, image.getPixel(63, 0));
        // White 0xF9FFFE at alpha 128 over it; the border has no image.
        assertEquals(0xFFA88B88, image.getPixel(0, 0));

        // The texture id follows the item and its layers: the same striped stack reuses its id,
        // while other layers or another colour get a new id.
        Identifier red = cape(redBanner);
        assertEquals(texture, cape(striped));
        assertNotEquals(texture, red);
        assertNotEquals(red, cape(new ItemStack(Items.BLUE_BANNER)));
        BannerTextureCache.clearCache();
        assertNotEquals(texture, cape(striped));
    }

    /**
     * Renders one stack on the shared avatar and returns the last texture recorded; this is the
     * stack's own texture only if the render submitted something.
     */
    private Identifier cape(ItemStack stack) {
        new BannerCapeRenderer().render(stack, player, poseStack, collector, 0);
        return textures.get(textures.size() - 1);
    }
}
