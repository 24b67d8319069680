/*
 * Makes the static glide check accept a glider worn in the BODY slot. It only ever forces true;
 * every other case falls through to the vanilla check.
 */
package miku.chaoscubed.mixin;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Activate glider item in body slot.
@Mixin(LivingEntity.class)
public abstract class LivingEntityCanGlideUsingMixin {

	@Inject(method = "canGlideUsing", at = @At("HEAD"), cancellable = true)
	private static void chaoscubed$canGlideUsingBodySlot(
			ItemStack itemStack, EquipmentSlot slot,
			CallbackInfoReturnable<Boolean> cir
	) {
		// A stack whose next damage would break it is not forced, so it is left to the vanilla
		// result.
		if (slot == EquipmentSlot.BODY
				&& itemStack.has(DataComponents.GLIDER)
				&& !itemStack.nextDamageWillBreak()
		) {
			cir.setReturnValue(true);
		}
	}
}
