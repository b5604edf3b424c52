// Stand-in for Minecraft's Sheets.
package net.minecraft.client.renderer;

import net.minecraft.client.resources.model.sprite.SpriteId;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.entity.BannerPattern;

public class Sheets {
    public static final SpriteId BANNER_PATTERN_BASE = new SpriteId(Identifier.fromNamespaceAndPath("minecraft", "base"));

    /**
     * The asset id is used without the folder prefix the game adds.
     */
    public static SpriteId getBannerSprite(BannerPattern pattern) {
        return new SpriteId(pattern.assetId());
    }
}
