// Stand-in for the game's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	public ItemStack carried = ItemStack.EMPTY;

	protected void addSlot(Slot slot) { slots.add(slot); }

	/**
	 * Only picks up or fills an empty slot; the game also swaps and merges stacks.
	 */
	public void clicked(int slotIndex, Player player) {
		Slot slot = slots.get(slotIndex);
		ItemStack previous = slot.getItem();
		if (carried.isEmpty() && !previous.isEmpty()) {
			carried = previous.copyAndClear();
			slot.onTake(player, carried);
		} else if (!carried.isEmpty() && previous.isEmpty() && slot.mayPlace(carried)) {
			slot.setByPlayer(carried.consumeAndReturn(Math.min(carried.getCount(), slot.getMaxStackSize()), null), previous);
		}
	}
}
