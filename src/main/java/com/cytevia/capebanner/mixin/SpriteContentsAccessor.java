/*
 * Mixin accessor exposing the originalImage field of SpriteContents, so BannerTextureCache can
 * read a pattern sprite's source pixels.
 */
package com.cytevia.capebanner.mixin;

import com.mojang.blaze3d.platform.NativeImage;

import net.minecraft.client.renderer.texture.SpriteContents;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(SpriteContents.class)
public interface SpriteContentsAccessor {

    @Accessor("originalImage")
    NativeImage capebanner$getOriginalImage();
}
