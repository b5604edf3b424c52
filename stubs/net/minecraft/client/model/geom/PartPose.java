// Stand-in for Minecraft's PartPose.
package net.minecraft.client.model.geom;

public record PartPose(float x, float y, float z, float xRot, float yRot, float zRot,
        float xScale, float yScale, float zScale) {
}
