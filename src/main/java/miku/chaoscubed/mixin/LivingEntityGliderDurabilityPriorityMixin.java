/*
 * While fall-flying, replaces the randomly picked slot whose glider takes durability damage with
 * BODY whenever BODY is among the slots holding gliders, so a worn body elytra wears out first.
 */
package miku.chaoscubed.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

// Damage body elytra first.
@Mixin(LivingEntity.class)
public abstract class LivingEntityGliderDurabilityPriorityMixin {

	@ModifyVariable(method = "updateFallFlying", at = @At("STORE"))
	private EquipmentSlot chaoscubed$prioritizeBodySlot(
			EquipmentSlot randomlyChosenSlot,
			@Local List<EquipmentSlot> slotsWithGliders
	) {
		if (slotsWithGliders.contains(EquipmentSlot.BODY)) {
			return EquipmentSlot.BODY;
		}
		return randomlyChosenSlot;
	}
}
