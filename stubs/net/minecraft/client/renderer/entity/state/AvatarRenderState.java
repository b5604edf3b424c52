// Stand-in for Minecraft's AvatarRenderState.
package net.minecraft.client.renderer.entity.state;

import net.minecraft.world.item.ItemStack;

public class AvatarRenderState extends LivingEntityRenderState {
    public ItemStack chestEquipment = ItemStack.EMPTY;
    public int outlineColor;
}
