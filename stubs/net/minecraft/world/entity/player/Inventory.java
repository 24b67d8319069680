// Stand-in for the game's Inventory: 36 slots, then the equipment.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.Container;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	/**
	 * Slots from 36 follow EquipmentSlot order: BODY is 36 + 6 = 42, unlike the game.
	 */
	public static final int SLOT_BODY_ARMOR = 36 + EquipmentSlot.BODY.ordinal();
	private final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
	private final Player player;

	public Inventory(Player player) { this.player = player; }

	public boolean add(ItemStack stack) {
		int free = items.indexOf(ItemStack.EMPTY);
		if (free >= 0) items.set(free, stack);
		return free >= 0;
	}

	public ItemStack getItem(int slot) {
		return slot < 36 ? items.get(slot) : player.getItemBySlot(EquipmentSlot.values()[slot - 36]);
	}

	public void setItem(int slot, ItemStack stack) {
		if (slot < 36) items.set(slot, stack);
		else player.equipment.put(EquipmentSlot.values()[slot - 36], stack);
	}
}
