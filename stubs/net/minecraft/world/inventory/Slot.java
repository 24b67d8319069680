// Stand-in for the game's Slot.
package net.minecraft.world.inventory;

import net.minecraft.resources.Identifier;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
	public final Container container;
	public final int x, y;
	private final int slot;

	public Slot(Container container, int slot, int x, int y) { this.container = container; this.slot = slot; this.x = x; this.y = y; }

	public boolean mayPlace(ItemStack stack) { return true; }
	public ItemStack getItem() { return container.getItem(slot); }
	/**
	 * Unlike the game's Slot, skips the container's setChanged call.
	 */
	public void set(ItemStack stack) { container.setItem(slot, stack); }
	public void setByPlayer(ItemStack stack, ItemStack previous) { set(stack); }
	public void onTake(Player player, ItemStack stack) { }
	public int getMaxStackSize() { return 99; }
	public Identifier getNoItemIcon() { return null; }
}
