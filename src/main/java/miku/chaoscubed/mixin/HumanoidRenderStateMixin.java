/*
 * Adds a body-elytra field to every humanoid render state and implements the accessor duck
 * interface, so renderer mixins can cast the state to read or write it.
 */
package miku.chaoscubed.mixin;

import miku.chaoscubed.duck.ChaosCubedRenderStateAccessor;

import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(HumanoidRenderState.class)
public abstract class HumanoidRenderStateMixin implements ChaosCubedRenderStateAccessor {
	/**
	 * Starts empty, so the wings layer falls back to vanilla until the extractor sets it.
	 */
	@Unique
	private ItemStack chaoscubed$bodyElytra = ItemStack.EMPTY;

	@Override
	public ItemStack chaoscubed$getBodyElytra() {
		return chaoscubed$bodyElytra;
	}

	@Override
	public void chaoscubed$setBodyElytra(ItemStack itemStack) {
		chaoscubed$bodyElytra = itemStack;
	}
}
