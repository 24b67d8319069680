/*
 * Moves the body elytra slot to its own place in the creative inventory: each SlotWrapper that
 * selectTab constructs goes through the handler below, which keeps the slot and index but swaps in
 * the creative coordinates that slot declares.
 */
package miku.chaoscubed.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import miku.chaoscubed.inventory.BodyElytraSlot;

import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

// Place body elytra slot in the creative inventory tab.
@Mixin(CreativeModeInventoryScreen.class)
public abstract class CreativeModeInventoryScreenMixin {

	@WrapOperation(method = "selectTab", at = @At(value = "NEW", target = "net/minecraft/client/gui/screens/inventory/CreativeModeInventoryScreen$SlotWrapper"))
	private CreativeModeInventoryScreen.SlotWrapper chaoscubed$placeBodyElytraSlot(
			Slot slot, int index, int x, int y,
			Operation<CreativeModeInventoryScreen.SlotWrapper> original
	) {
		if (slot instanceof BodyElytraSlot bodyElytraSlot) {
			// The game's x and y are dropped for this slot; the test expects slot 0 to land at
			// 142, 20.
			return original.call(slot, index, bodyElytraSlot.creativeSlotX(), bodyElytraSlot.creativeSlotY());
		}
		return original.call(slot, index, x, y);
	}
}
