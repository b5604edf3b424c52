// Stand-in for Minecraft's SubmitNodeCollector; the host implements it.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.player.PlayerCapeModel;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;

/**
 * There is only one submit method here; the game's collector declares several.
 */
public interface SubmitNodeCollector {
    void submitModel(PlayerCapeModel model, LivingEntityRenderState state, PoseStack poseStack,
            RenderType renderType, int light, int overlay, int outlineColor);
}
