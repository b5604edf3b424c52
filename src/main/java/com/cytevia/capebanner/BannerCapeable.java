/*
 * Supplies a dye color per stack; by default every stack yields white.
 */
package com.cytevia.capebanner;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;

public interface BannerCapeable {
    default DyeColor getDyeColor(ItemStack stack) {
        return DyeColor.WHITE;
    }
}
