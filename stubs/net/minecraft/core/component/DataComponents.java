// Stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;

import net.minecraft.world.level.block.entity.BannerPatternLayers;

public class DataComponents {
    public static final DataComponentType<BannerPatternLayers> BANNER_PATTERNS = new DataComponentType<>();
}
