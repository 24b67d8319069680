/*
 * Adds one BodyElytraSlot to every player inventory menu, backed by the inventory's body armor
 * index and placed at the slot class's survival coordinates; extending AbstractContainerMenu makes
 * the inherited addSlot callable.
 */
package miku.chaoscubed.mixin;

import miku.chaoscubed.inventory.BodyElytraSlot;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Add body elytra slot to player inventory menu.
@Mixin(InventoryMenu.class)
public abstract class InventoryMenuMixin extends AbstractContainerMenu {

	/**
	 * TAIL runs after the menu's own slots exist, so this slot is appended last and earlier
	 * indices stay put.
	 */
	@Inject(method = "<init>", at = @At("TAIL"))
	private void chaoscubed$addBodyElytraSlot(Inventory inventory, boolean active, Player owner, CallbackInfo ci) {
		addSlot(new BodyElytraSlot(inventory, owner, Inventory.SLOT_BODY_ARMOR,
				BodyElytraSlot.SURVIVAL_ELYTRA_SLOT_X, BodyElytraSlot.SURVIVAL_ELYTRA_SLOT_Y));
	}
}
