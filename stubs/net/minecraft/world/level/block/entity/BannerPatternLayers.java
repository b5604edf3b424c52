// Stand-in for Minecraft's BannerPatternLayers.
package net.minecraft.world.level.block.entity;

import java.util.List;

import net.minecraft.world.item.DyeColor;

public record BannerPatternLayers(List<Layer> layers) {
    public static final BannerPatternLayers EMPTY = new BannerPatternLayers(List.of());

    /**
     * Holds the pattern itself, while Minecraft's layer holds a registry holder for it.
     */
    public record Layer(BannerPattern pattern, DyeColor color) {
    }
}
