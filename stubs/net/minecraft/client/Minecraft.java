// Stand-in for Minecraft's client; the host fills the atlas.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.model.sprite.SpriteId;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    private final TextureManager textureManager = new TextureManager();
    private final Map<SpriteId, TextureAtlasSprite> atlasManager = new HashMap<>();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public TextureManager getTextureManager() {
        return textureManager;
    }

    /**
     * This is a plain mutable map here; the game returns its own atlas manager object.
     */
    public Map<SpriteId, TextureAtlasSprite> getAtlasManager() {
        return atlasManager;
    }
}
