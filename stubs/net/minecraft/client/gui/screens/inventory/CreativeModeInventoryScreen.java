// Stand-in for the game's CreativeModeInventoryScreen.
package net.minecraft.client.gui.screens.inventory;

import java.util.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class CreativeModeInventoryScreen {
	public final List<Slot> slots = new ArrayList<>();
	private final Player player;

	public CreativeModeInventoryScreen(Player player) { this.player = player; }

	public void selectTab() {
		List<Slot> menuSlots = player.inventoryMenu.slots;
		// Lays every slot on one 9-wide grid; the game places armor and offhand slots apart.
		for (int i = 0; i < menuSlots.size(); i++) slots.add(new SlotWrapper(menuSlots.get(i), i, 9 + i % 9 * 18, 54 + i / 9 * 18));
	}

	public static class SlotWrapper extends Slot {
		public final Slot target;

		public SlotWrapper(Slot target, int index, int x, int y) { super(target.container, index, x, y); this.target = target; }
		public ItemStack getItem() { return target.getItem(); }
	}
}
