package com.cytevia.capebanner;

import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class Capebanner {
    /**
     * The 16 dyed banners, in dye order, that can be worn as a cape.
     */
    public static final List<Item> BANNERS = List.of(
            Items.WHITE_BANNER, Items.ORANGE_BANNER, Items.MAGENTA_BANNER, Items.LIGHT_BLUE_BANNER,
            Items.YELLOW_BANNER, Items.LIME_BANNER, Items.PINK_BANNER, Items.GRAY_BANNER,
            Items.LIGHT_GRAY_BANNER, Items.CYAN_BANNER, Items.PURPLE_BANNER, Items.BLUE_BANNER,
            Items.BROWN_BANNER, Items.GREEN_BANNER, Items.RED_BANNER, Items.BLACK_BANNER);
}
