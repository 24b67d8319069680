/*
 * Fills the body-elytra field of each humanoid render state after vanilla extraction finishes. It
 * reads the entity's BODY equipment slot and stores a copy when that stack has the glider
 * component, or the empty stack otherwise, so a state reused from an earlier frame never keeps a
 * stale elytra. The wings layer mixin later reads this field.
 */
package miku.chaoscubed.mixin;

import miku.chaoscubed.duck.ChaosCubedRenderStateAccessor;

import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Copy body elytra to extracted render state.
@Mixin(HumanoidMobRenderer.class)
public class HumanoidMobRendererMixin {
	/**
	 * TAIL injection means the vanilla state fields are already filled when this runs.
	 */
	@Inject(
			method = "extractHumanoidRenderState",
			at = @At("TAIL")
	)
	private static void chaoscubed$fillBodyElytra(
			LivingEntity entity, HumanoidRenderState state, float partialTicks,
			ItemModelResolver resolver,
			CallbackInfo ci
	) {
		ItemStack bodyStack = entity.getItemBySlot(EquipmentSlot.BODY);
		// Copying decouples the render state from the live equipment stack.
		if (bodyStack.has(DataComponents.GLIDER)) {
			((ChaosCubedRenderStateAccessor) state).chaoscubed$setBodyElytra(bodyStack.copy());
		} else {
			((ChaosCubedRenderStateAccessor) state).chaoscubed$setBodyElytra(ItemStack.EMPTY);
		}
	}
}
