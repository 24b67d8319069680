/*
 * Intercepts item use so a right-clicked swappable glider equips into the BODY slot. Checks run in
 * order, and a failed precondition returns without setting a result, leaving vanilla use to
 * proceed; a locked or identical body item fails the use. A single held glider swaps directly with
 * the worn stack, while a larger stack gives up one item and the old body item goes to the
 * inventory or is dropped.
 */
package miku.chaoscubed.mixin;

import net.minecraft.core.component.DataComponents;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentEffectComponents;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Use clicked glider in body slot.
@Mixin(Item.class)
public abstract class ItemUseGliderMixin {

	// Place clicked glider into body slot, swapping out what was there.
	@Inject(
			method = "use",
			at = @At(value = "HEAD"),
			cancellable = true
	)
	private void chaoscubed$equipGliderToBodySlot(
			Level level, Player player, InteractionHand hand,
			CallbackInfoReturnable<InteractionResult> cir
	) {
		ItemStack clickedItem = player.getItemInHand(hand);
		// Non-gliders return early, so vanilla use logic runs unchanged.
		if (!clickedItem.has(DataComponents.GLIDER)) return;

		var equippableComponent = clickedItem.get(DataComponents.EQUIPPABLE);
		// Items without an equippable component, or not swappable, are left to vanilla.
		if (equippableComponent == null || !equippableComponent.swappable()) return;

		if (!player.canUseSlot(EquipmentSlot.BODY)) return;

		if (!equippableComponent.canBeEquippedBy(player.typeHolder())) return;

		ItemStack itemInSlot = player.getItemBySlot(EquipmentSlot.BODY);
		// Because && binds tighter than ||, this fails when the worn item has the
		// prevent-armor-change effect and the player isn't creative, or when the clicked and worn
		// stacks are identical in any mode.
		if (EnchantmentHelper.has(itemInSlot, EnchantmentEffectComponents.PREVENT_ARMOR_CHANGE)
				&& !player.isCreative() || ItemStack.isSameItemSameComponents(clickedItem, itemInSlot)) {
			cir.setReturnValue(InteractionResult.FAIL);
			cir.cancel();
			return;
		}

		// The stat is only awarded on the server.
		if (!level.isClientSide()) {
			player.awardStat(Stats.ITEM_USED.get(clickedItem.getItem()));
		}

		if (clickedItem.getCount() <= 1) {
			// With an empty body slot, swappedOutItem is clickedItem itself: in survival
			// copyAndClear below empties it, so the hand ends empty, while in creative the copy
			// leaves the hand untouched.
			ItemStack swappedOutItem = itemInSlot.isEmpty() ? clickedItem : itemInSlot.copyAndClear();
			ItemStack swappedInItem = player.isCreative() ? clickedItem.copy() : clickedItem.copyAndClear();

			player.setItemSlot(EquipmentSlot.BODY, swappedInItem);

			cir.setReturnValue(InteractionResult.SUCCESS.heldItemTransformedTo(swappedOutItem));
			cir.cancel();
			return;
		}

		// For example, with 3 gliders held, one is split off into the body slot, the hand keeps
		// the rest, and the old worn item is added to the inventory or dropped if it doesn't fit.
		ItemStack swappedOutItem = itemInSlot.copyAndClear();
		ItemStack swappedInItem = clickedItem.consumeAndReturn(1, player);

		player.setItemSlot(EquipmentSlot.BODY, swappedInItem);

		if (!player.getInventory().add(swappedOutItem)) {
			player.drop(swappedOutItem, false);
		}
		cir.setReturnValue(InteractionResult.SUCCESS.heldItemTransformedTo(clickedItem));
		cir.cancel();
	}
}
