// Stand-in for the game's HumanoidMobRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.world.entity.*;

public class HumanoidMobRenderer {
	public static void extractHumanoidRenderState(LivingEntity entity, HumanoidRenderState state, float partialTicks, ItemModelResolver resolver) {
		// Copies only chest equipment; the game extracts far more.
		state.chestEquipment = entity.getItemBySlot(EquipmentSlot.CHEST).copy();
	}
}
