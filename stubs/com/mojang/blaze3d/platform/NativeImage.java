// Stand-in for the game's NativeImage: ARGB pixels.
package com.mojang.blaze3d.platform;

public class NativeImage {
    private final int[][] pixels;

    /**
     * useCalloc is ignored here; pixels always start at zero.
     */
    public NativeImage(int width, int height, boolean useCalloc) {
        this.pixels = new int[height][width];
    }

    public int getWidth() {
        return pixels[0].length;
    }

    public int getHeight() {
        return pixels.length;
    }

    public int getPixel(int x, int y) {
        return pixels[y][x];
    }

    public void setPixel(int x, int y, int color) {
        pixels[y][x] = color;
    }
}
