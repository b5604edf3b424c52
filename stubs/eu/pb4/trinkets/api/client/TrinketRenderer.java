// Stand-in for Trinkets' TrinketRenderer.
package eu.pb4.trinkets.api.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.item.ItemStack;

public interface TrinketRenderer {
    void render(ItemStack stack, LivingEntityRenderState renderState, PoseStack poseStack,
            SubmitNodeCollector submitNodeCollector, int light);
}
