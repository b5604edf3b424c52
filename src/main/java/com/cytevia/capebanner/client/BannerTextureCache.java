/*
 * Turns a banner stack into a 64x64 image by layering its base color and each pattern sprite, then
 * registers the image as a dynamic texture and remembers its identifier. getOrCreateTexture looks
 * up a static map keyed by getCacheKey. On a miss, createBannerTexture lists sprite and color
 * pairs in drawing order. renderBannerToImage then clears the image and paints each pair through
 * applyPatternToImage. Where a pixel already has alpha, blendPixels mixes the new color over it.
 * The map and counter are plain static fields without locking.
 */
package com.cytevia.capebanner.client;

import com.cytevia.capebanner.mixin.SpriteContentsAccessor;
import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.sprite.SpriteId;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BannerPatternLayers;

public class BannerTextureCache {

    /**
     * Maps a cache key to a registered texture id; entries stay until clearCache empties the map.
     */
    private static final Map<String, Identifier> CACHE = new HashMap<>();
    /**
     * Makes each texture path unique, giving banner_cape_0, banner_cape_1 and so on; clearCache
     * does not reset it.
     */
    private static int textureCounter = 0;

    public static Identifier getOrCreateTexture(ItemStack stack, DyeColor baseColor) {
        String cacheKey = getCacheKey(stack);
        if (CACHE.containsKey(cacheKey)) {
            return CACHE.get(cacheKey);
        }

        Identifier texture = createBannerTexture(stack, baseColor);
        CACHE.put(cacheKey, texture);
        return texture;
    }

    /**
     * The key is the item's string form, with the layer list's string appended only when there are
     * layers, so an unpatterned banner keys as the item string alone.
     */
    private static String getCacheKey(ItemStack stack) {
        String itemKey = stack.getItem().toString();
        BannerPatternLayers patterns = stack.getOrDefault(DataComponents.BANNER_PATTERNS, BannerPatternLayers.EMPTY);

        if (!patterns.layers().isEmpty()) {
            return itemKey + patterns.layers().toString();
        }

        return itemKey;
    }

    private static Identifier createBannerTexture(ItemStack stack, DyeColor baseColor) {
        BannerPatternLayers patterns = stack.getOrDefault(DataComponents.BANNER_PATTERNS, BannerPatternLayers.EMPTY);

        List<Pair<SpriteId, DyeColor>> patternList = new ArrayList<>();

        // The base sprite goes first so that the patterns paint over it in the stack's layer
        // order.
        patternList.add(Pair.of(Sheets.BANNER_PATTERN_BASE, baseColor));

        for (BannerPatternLayers.Layer layer : patterns.layers()) {
            SpriteId spriteId = Sheets.getBannerSprite(layer.pattern());
            patternList.add(Pair.of(spriteId, layer.color()));
        }

        NativeImage image = new NativeImage(BannerCapeRenderer.TEXTURE_WIDTH, BannerCapeRenderer.TEXTURE_HEIGHT, true);
        renderBannerToImage(image, patternList);

        // Post-increment means the first texture created is banner_cape_0.
        Identifier location = Identifier.fromNamespaceAndPath("capebanner", "banner_cape_" + textureCounter++);
        DynamicTexture dynamicTexture = new DynamicTexture(location::toString, image);

        // Registering under this id makes it usable by RenderTypes.entitySolid in
        // BannerCapeRenderer.
        Minecraft.getInstance().getTextureManager().register(location, dynamicTexture);

        return location;
    }

    private static void renderBannerToImage(NativeImage image, List<Pair<SpriteId, DyeColor>> patterns) {
        int width = image.getWidth();
        int height = image.getHeight();

        // Every pixel starts as 0, fully transparent, so the base layer is copied in instead of
        // being blended.
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                image.setPixel(x, y, 0);
            }
        }

        var atlasManager = Minecraft.getInstance().getAtlasManager();

        for (Pair<SpriteId, DyeColor> patternPair : patterns) {
            // Sprites come from the client's atlas manager, so the atlases must already be loaded.
            var sprite = atlasManager.get(patternPair.getFirst());
            DyeColor color = patternPair.getSecond();
            applyPatternToImage(image, sprite, color);
        }
    }

    // Tints the grayscale sprite with the dye color and draws it over the target, scaled to its size
    private static void applyPatternToImage(NativeImage target, TextureAtlasSprite sprite, DyeColor color) {
        int diffuseColor = color.getTextureDiffuseColor();
        int colorR = (diffuseColor >> 16) & 0xFF;
        int colorG = (diffuseColor >> 8) & 0xFF;
        int colorB = diffuseColor & 0xFF;

        int spriteWidth = sprite.contents().width();
        int spriteHeight = sprite.contents().height();

        // Reads the sprite's source image through the accessor mixin; if it is null, this layer is
        // skipped.
        NativeImage spriteImage = ((SpriteContentsAccessor) sprite.contents()).capebanner$getOriginalImage();
        if (spriteImage == null) return;

        int targetWidth = target.getWidth();
        int targetHeight = target.getHeight();

        for (int x = 0; x < targetWidth; x++) {
            for (int y = 0; y < targetHeight; y++) {
                // Nearest-neighbour scaling, for example a 20-wide sprite on a 64-wide target maps
                // x=63 to 63*20/64 = 19.
                int spriteX = (x * spriteWidth) / targetWidth;
                int spriteY = (y * spriteHeight) / targetHeight;

                if (spriteX >= spriteWidth) spriteX = spriteWidth - 1;
                if (spriteY >= spriteHeight) spriteY = spriteHeight - 1;

                int spritePixel = spriteImage.getPixel(spriteX, spriteY);

                int alpha = (spritePixel >> 24) & 0xFF;
                // Fully transparent sprite pixels leave the target unchanged.
                if (alpha > 0) {
                    int grayR = (spritePixel >> 16) & 0xFF;
                    int grayG = (spritePixel >> 8) & 0xFF;
                    int grayB = spritePixel & 0xFF;

                    // Scales the gray value by the dye channel, for example gray 200 with dye 128
                    // gives 200*128/255 = 100.
                    int finalR = (grayR * colorR) / 255;
                    int finalG = (grayG * colorG) / 255;
                    int finalB = (grayB * colorB) / 255;

                    int newColor = (alpha << 24) | (finalR << 16) | (finalG << 8) | finalB;

                    int existingPixel = target.getPixel(x, y);
                    int existingAlpha = (existingPixel >> 24) & 0xFF;

                    // An empty pixel takes the tinted color as is; otherwise the tinted color is
                    // blended over the existing pixel.
                    if (existingAlpha == 0) {
                        target.setPixel(x, y, newColor);
                    } else {
                        target.setPixel(x, y, blendPixels(existingPixel, newColor));
                    }
                }
            }
        }
    }

    /**
     * Mixes color by the top pixel's alpha alone. For example, top alpha 64 gives a weight of
     * about 0.251, so top red 200 over bottom red 100 truncates to 125.
     */
    private static int blendPixels(int bottom, int top) {
        int topA = (top >> 24) & 0xFF;
        int topR = (top >> 16) & 0xFF;
        int topG = (top >> 8) & 0xFF;
        int topB = top & 0xFF;

        int bottomA = (bottom >> 24) & 0xFF;
        int bottomR = (bottom >> 16) & 0xFF;
        int bottomG = (bottom >> 8) & 0xFF;
        int bottomB = bottom & 0xFF;

        float alpha = topA / 255.0F;
        float invAlpha = 1.0F - alpha;

        int finalR = (int) (topR * alpha + bottomR * invAlpha);
        int finalG = (int) (topG * alpha + bottomG * invAlpha);
        int finalB = (int) (topB * alpha + bottomB * invAlpha);
        // Alpha is the larger of the two rather than a composited value, so an opaque base keeps
        // every layered pixel opaque.
        int finalA = Math.max(topA, bottomA);

        return (finalA << 24) | (finalR << 16) | (finalG << 8) | finalB;
    }

    /**
     * After this, the next request for any key builds and registers a new texture under a new
     * counter value.
     */
    public static void clearCache() {
        CACHE.clear();
    }

}
