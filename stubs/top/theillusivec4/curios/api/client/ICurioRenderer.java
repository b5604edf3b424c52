// Stand-in for Curios' ICurioRenderer; the host reads the registered factories.
package top.theillusivec4.curios.api.client;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface ICurioRenderer {
    Map<Item, Supplier<ICurioRenderer>> RENDERERS = new HashMap<>();

    static void register(Item item, Supplier<ICurioRenderer> renderer) {
        RENDERERS.put(item, renderer);
    }

    void render(ItemStack stack, LivingEntityRenderState renderState, PoseStack poseStack,
            SubmitNodeCollector submitNodeCollector, int light);
}
