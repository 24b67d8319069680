// Stand-in for the game's WingsLayer: records the stack it would draw wings from.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;

public class WingsLayer<S extends HumanoidRenderState> {
	public ItemStack drawnFrom;

	public void submit(S state) {
		ItemStack itemStack = state.chestEquipment;
		drawnFrom = itemStack.has(DataComponents.GLIDER) ? itemStack : null;
	}
}
