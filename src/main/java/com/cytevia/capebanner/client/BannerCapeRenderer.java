/*
 * Builds one cape model when constructed and draws it with a texture generated from a banner
 * stack's base color and pattern layers. The constructor starts from the vanilla player mesh and
 * adds a flipped, half-scale cape box under the body part. The model is baked at the same texture
 * size that BannerTextureCache uses for its images. render skips stacks that are not
 * BannerCapeable and entity states that are not avatars. Otherwise it gets the texture from
 * BannerTextureCache and submits the model with the caller's light and the state's outline color.
 */
package com.cytevia.capebanner.client;

import com.cytevia.capebanner.BannerCapeable;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.model.player.PlayerCapeModel;
import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;

public class BannerCapeRenderer {

    /**
     * Box size in model units before the pose's 0.5 scale, so this 20x40 box ends up drawn as
     * 10x20.
     */
    private static final float CAPE_WIDTH = 20.0F;
    private static final float CAPE_HEIGHT = 40.0F;
    private static final float CAPE_DEPTH = 1.0F;
    private static final float CAPE_X_OFFSET = -10.0F;
    private static final float CAPE_Y_OFFSET = 0.0F;
    private static final float CAPE_Z_OFFSET = -1.0F;

    /**
     * Size of the generated banner image; BannerTextureCache allocates its images with these, so
     * pixels line up with the model's UVs.
     */
    static final int TEXTURE_WIDTH = 64;
    static final int TEXTURE_HEIGHT = 64;

    private final PlayerCapeModel bannerCape;

    public BannerCapeRenderer() {
        MeshDefinition mesh = PlayerModel.createMesh(CubeDeformation.NONE, false);
        PartDefinition root = mesh.getRoot().clearRecursively();

        // Cape is turned around and scaled down to half width/height
        root.getChild("body").addOrReplaceChild("cape",
                CubeListBuilder.create().texOffs(0, 0)
                        .addBox(CAPE_X_OFFSET, CAPE_Y_OFFSET, CAPE_Z_OFFSET,
                                CAPE_WIDTH, CAPE_HEIGHT, CAPE_DEPTH),
                new PartPose(0.0F, 0.0F, 2.0F, 0.0F, (float)Math.PI, 0.0F, 0.5F, 0.5F, 1.0F));

        // Baked at 64x64, the same size as the generated image, so texOffs(0, 0) reads the box
        // faces from that image's coordinates.
        this.bannerCape = new PlayerCapeModel(LayerDefinition.create(mesh, TEXTURE_WIDTH, TEXTURE_HEIGHT).bakeRoot());
    }

    public void render(ItemStack stack, LivingEntityRenderState renderState, PoseStack poseStack,
                      SubmitNodeCollector submitNodeCollector, int light) {
        // Only BannerCapeable items can supply a base dye color; any other stack draws nothing.
        if (!(stack.getItem() instanceof BannerCapeable capeItem)) {
            return;
        }

        // AvatarRenderState supplies the chest equipment and outline color used below; other
        // living entities get no cape.
        if (renderState instanceof AvatarRenderState state) {
            // Pushed so the armor offset stays local to this cape; popPose at the end restores the
            // caller's pose.
            poseStack.pushPose();

            // Push the cape out so it doesn't clip into chest armor
            if (!state.chestEquipment.isEmpty()) {
                // 0.0625 is one sixteenth of a block, one model pixel, pushed backward away from
                // the body.
                poseStack.translate(0.0F, 0.0F, 0.0625F);
            }

            DyeColor baseColor = capeItem.getDyeColor(stack);
            // Built on the first request for this item and pattern list, then reused on later
            // frames.
            Identifier bannerTexture = BannerTextureCache.getOrCreateTexture(stack, baseColor);

            submitNodeCollector.submitModel(bannerCape, state, poseStack,
                    RenderTypes.entitySolid(bannerTexture), light, OverlayTexture.NO_OVERLAY, state.outlineColor);

            poseStack.popPose();
        }
    }
}
