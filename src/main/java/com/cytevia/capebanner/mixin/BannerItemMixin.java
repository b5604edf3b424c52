/*
 * Mixes BannerCapeable into vanilla BannerItem so each banner reports its own base color, which
 * becomes the bottom layer of the cape texture.
 */
package com.cytevia.capebanner.mixin;

import com.cytevia.capebanner.BannerCapeable;

import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(BannerItem.class)
public abstract class BannerItemMixin implements BannerCapeable {

    @Override
    public DyeColor getDyeColor(ItemStack stack) {
        return ((BannerItem)(Object)this).getColor();
    }
}
