// Stand-in for Minecraft's PlayerCapeModel.
package net.minecraft.client.model.player;

import net.minecraft.client.model.geom.builders.PartDefinition;

public record PlayerCapeModel(PartDefinition root) {
}
