// Stand-in for the game client: starts the mod on both loaders and draws a red banner cape.
package host;

import com.cytevia.capebanner.*;
import com.cytevia.capebanner.client.ClientSetup;
import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.blaze3d.vertex.PoseStack;

import eu.pb4.trinkets.api.client.TrinketRendererRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.client.resources.model.sprite.SpriteId;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

import top.theillusivec4.curios.api.client.ICurioRenderer;

public class GameClient {
    public static void main(String[] args) {
        // Entry points are called by hand here, whereas Fabric calls onInitializeClient itself,
        // and NeoForge constructs mod classes, passes them the mod bus and registers subscriber
        // classes on its own.
        new CapebannerFabric().onInitializeClient();

        IEventBus modBus = BusBuilder.builder().build();
        new CapebannerNeoForge();
        new CapebannerNeoForgeClient(modBus);
        modBus.register(ClientSetup.class);
        modBus.post(new FMLClientSetupEvent());

        // The game's art is not here: the banner base sprite is one gray pixel.
        putSprite(Sheets.BANNER_PATTERN_BASE, 0xFFC0C0C0);

        SubmitNodeCollector collector = (model, state, poseStack, renderType, light, overlay, outlineColor) ->
                System.out.printf("%s, moved out %s, pixel %08X%n", renderType.texture(), poseStack.last()[2],
                        Minecraft.getInstance().getTextureManager().getTexture(renderType.texture()).getPixels().getPixel(0, 0));
        ItemStack banner = new ItemStack(Items.RED_BANNER);
        AvatarRenderState player = new AvatarRenderState();
        for (ItemStack chest : new ItemStack[] {ItemStack.EMPTY, new ItemStack(new Item("minecraft:iron_chestplate"))}) {
            player.chestEquipment = chest;
            System.out.print("Trinkets: ");
            TrinketRendererRegistry.RENDERERS.get(Items.RED_BANNER).render(banner, player, new PoseStack(), collector, 0xF000F0);
            System.out.print("Curios: ");
            ICurioRenderer.RENDERERS.get(Items.RED_BANNER).get().render(banner, player, new PoseStack(), collector, 0xF000F0);
        }
    }

    /** Puts a sprite one pixel high into the atlas. */
    public static void putSprite(SpriteId id, int... pixels) {
        NativeImage image = new NativeImage(pixels.length, 1, true);
        for (int x = 0; x < pixels.length; x++) {
            image.setPixel(x, 0, pixels[x]);
        }
        Minecraft.getInstance().getAtlasManager().put(id, new TextureAtlasSprite(new SpriteContents(pixels.length, 1, image)));
    }
}
