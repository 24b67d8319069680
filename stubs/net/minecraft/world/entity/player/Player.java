// Stand-in for the game's Player.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public final Map<Object, Integer> stats = new HashMap<>();
	public final List<ItemStack> dropped = new ArrayList<>();
	public final InventoryMenu inventoryMenu;
	public boolean creative;
	private final Inventory inventory = new Inventory(this);

	public Player(Level level) { super(level); inventoryMenu = new InventoryMenu(inventory, !level.isClientSide(), this); }

	public Inventory getInventory() { return inventory; }
	public boolean isCreative() { return creative; }
	public boolean hasInfiniteMaterials() { return creative; }
	public String typeHolder() { return "player"; }
	public void awardStat(Object stat) { stats.merge(stat, 1, Integer::sum); }
	/**
	 * Only records the stack; the game spawns an item entity.
	 */
	public void drop(ItemStack stack, boolean includeThrowerName) { dropped.add(stack); }
	public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(slot(hand)); }
	private static EquipmentSlot slot(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }

	/**
	 * Skips the spectator and cooldown checks the game's ServerPlayerGameMode makes before calling
	 * Item.use.
	 */
	public InteractionResult useItem(InteractionHand hand) {
		InteractionResult result = getItemInHand(hand).getItem().use(level(), this, hand);
		if (result.heldItemTransformedTo() != null) setItemSlot(slot(hand), result.heldItemTransformedTo());
		return result;
	}
}
