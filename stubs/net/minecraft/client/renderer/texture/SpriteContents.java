// Stand-in for Minecraft's SpriteContents: no getter for the source image.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;

public class SpriteContents {
    private final int width;
    private final int height;
    private final NativeImage originalImage;

    public SpriteContents(int width, int height, NativeImage originalImage) {
        this.width = width;
        this.height = height;
        this.originalImage = originalImage;
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }
}
