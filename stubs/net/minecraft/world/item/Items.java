// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

/**
 * Only the sixteen banners are defined here; the game's Items holds every vanilla item.
 */
public class Items {
    public static final Item WHITE_BANNER = banner(DyeColor.WHITE);
    public static final Item ORANGE_BANNER = banner(DyeColor.ORANGE);
    public static final Item MAGENTA_BANNER = banner(DyeColor.MAGENTA);
    public static final Item LIGHT_BLUE_BANNER = banner(DyeColor.LIGHT_BLUE);
    public static final Item YELLOW_BANNER = banner(DyeColor.YELLOW);
    public static final Item LIME_BANNER = banner(DyeColor.LIME);
    public static final Item PINK_BANNER = banner(DyeColor.PINK);
    public static final Item GRAY_BANNER = banner(DyeColor.GRAY);
    public static final Item LIGHT_GRAY_BANNER = banner(DyeColor.LIGHT_GRAY);
    public static final Item CYAN_BANNER = banner(DyeColor.CYAN);
    public static final Item PURPLE_BANNER = banner(DyeColor.PURPLE);
    public static final Item BLUE_BANNER = banner(DyeColor.BLUE);
    public static final Item BROWN_BANNER = banner(DyeColor.BROWN);
    public static final Item GREEN_BANNER = banner(DyeColor.GREEN);
    public static final Item RED_BANNER = banner(DyeColor.RED);
    public static final Item BLACK_BANNER = banner(DyeColor.BLACK);

    private static Item banner(DyeColor color) {
        return new BannerItem("minecraft:" + color.name().toLowerCase() + "_banner", color);
    }
}
