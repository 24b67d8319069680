/*
 * Plays the equip sound when a glider whose equippable component names the chest slot is put into
 * the BODY slot. It runs at the head of onEquipItem on the server only, and skips other slots,
 * spectators, silent entities and swaps where the old and new stacks match.
 */
package miku.chaoscubed.mixin;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.equipment.Equippable;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Play wearable gliders equip sound.
@Mixin(LivingEntity.class)
public abstract class LivingEntityOnEquipItemMixin {

	@Inject(method = "onEquipItem", at = @At("HEAD"))
	private void chaoscubed$playEquipSoundForBodySlot(
			EquipmentSlot slot, ItemStack oldStack, ItemStack stack,
			CallbackInfo ci
	) {
		if (slot != EquipmentSlot.BODY) return;

		LivingEntity self = (LivingEntity) (Object) this;
		if (self.level().isClientSide() || self.isSpectator() || self.isSilent()) return;
		// Identical stacks, such as re-setting the same elytra, produce no sound.
		if (ItemStack.isSameItemSameComponents(oldStack, stack)) return;

		Equippable equippableComponent = stack.get(DataComponents.EQUIPPABLE);
		// The sound comes from the item's own equippable data, so items without it stay silent.
		if (equippableComponent != null
				&& equippableComponent.slot() == EquipmentSlot.CHEST
				&& stack.has(DataComponents.GLIDER)
		) {
			// A null player excludes no one from hearing it; volume and pitch are both 1 and a
			// fresh random seed is drawn each time.
			self.level().playSeededSound(
					/* player */ null,
					self.getX(), self.getY(), self.getZ(),
					equippableComponent.equipSound(),
					self.getSoundSource(),
					1.0f, 1.0f,
					self.getRandom().nextLong()
			);
		}
	}
}
