// Stand-in for the game's PoseStack: a stack of translations; last() is the current one.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

public class PoseStack {
    private final Deque<float[]> poses = new ArrayDeque<>(List.of(new float[3]));

    public void pushPose() {
        poses.push(last().clone());
    }

    public void popPose() {
        poses.pop();
    }

    public void translate(float x, float y, float z) {
        float[] pose = last();
        pose[0] += x;
        pose[1] += y;
        pose[2] += z;
    }

    public float[] last() {
        return poses.peek();
    }
}
