// Stand-in for Trinkets' TrinketRendererRegistry; the host reads the renderers.
package eu.pb4.trinkets.api.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;

public class TrinketRendererRegistry {
    public static final Map<Item, TrinketRenderer> RENDERERS = new HashMap<>();

    public static void registerRenderer(Item item, TrinketRenderer renderer) {
        RENDERERS.put(item, renderer);
    }
}
