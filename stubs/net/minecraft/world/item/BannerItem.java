// Stand-in for Minecraft's BannerItem.
package net.minecraft.world.item;

public class BannerItem extends Item {
    private final DyeColor color;

    /**
     * Stores the colour directly, while Minecraft's BannerItem gets it from its banner block.
     */
    public BannerItem(String id, DyeColor color) {
        super(id);
        this.color = color;
    }

    public DyeColor getColor() {
        return color;
    }
}
