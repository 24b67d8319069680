/*
 * Inventory slot that holds a single glider item for the player's body equipment, shown with a
 * custom empty icon. A player placing an item fires the owner's BODY equip hook before the stack
 * is stored. On the client, when the owner has infinite materials, a player placement, a set or a
 * take also sends a SetCreativeElytraSlotPayload with a copy of the new stack, or an empty stack
 * on take. Screen positions for the survival and creative layouts are exposed as constants and
 * instance getters.
 */
package miku.chaoscubed.inventory;

import miku.chaoscubed.ChaosCubed;
import miku.chaoscubed.network.SetCreativeElytraSlotPayload;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.Identifier;
import net.minecraft.world.Container;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class BodyElytraSlot extends Slot {
	public static final int SURVIVAL_ELYTRA_SLOT_X = 77;
	public static final int SURVIVAL_ELYTRA_SLOT_Y = 8;
	public static final int CREATIVE_ELYTRA_SLOT_X = 142;
	public static final int CREATIVE_ELYTRA_SLOT_Y = 20;

	private static final Identifier EMPTY_ICON = Identifier.fromNamespaceAndPath(
			ChaosCubed.MOD_ID, "container/slot/elytra_slot"
	);

	private final Player owner;

	public BodyElytraSlot(Container container, Player player, int slotIndex, int x, int y) {
		super(container, slotIndex, x, y);
		owner = player;
	}

	public int creativeSlotX() {
		return CREATIVE_ELYTRA_SLOT_X;
	}

	public int creativeSlotY() {
		return CREATIVE_ELYTRA_SLOT_Y;
	}

	@Override
	public boolean mayPlace(ItemStack itemStack) {
		// Only stacks carrying the GLIDER data component fit; anything else is refused.
		return itemStack.has(DataComponents.GLIDER);
	}

	@Override
	public void setByPlayer(ItemStack itemStack, ItemStack previous) {
		// The equip hook runs first, with the old and new stacks, so equip effects such as the
		// body-slot sound see the change.
		owner.onEquipItem(EquipmentSlot.BODY, previous, itemStack);
		super.setByPlayer(itemStack, previous);

		chaoscubed$syncIfCreativeClient(itemStack);
	}

	@Override
	public void set(ItemStack itemStack) {
		super.set(itemStack);

		chaoscubed$syncIfCreativeClient(itemStack);
	}

	@Override
	public void onTake(Player player, ItemStack itemStack) {
		super.onTake(player, itemStack);

		// A take is treated as emptying the slot, so an empty stack is synced rather than the
		// taken one.
		chaoscubed$syncIfCreativeClient(ItemStack.EMPTY);
	}

	private void chaoscubed$syncIfCreativeClient(ItemStack itemStack) {
		// The copy keeps the payload independent of later edits to the slot's live stack.
		if (owner.level().isClientSide() && owner.hasInfiniteMaterials()) {
			ClientPlayNetworking.send(new SetCreativeElytraSlotPayload(itemStack.copy()));
		}
	}

	@Override
	public int getMaxStackSize() {
		// One item per slot, matching one worn glider.
		return 1;
	}

	@Override
	public Identifier getNoItemIcon() {
		return EMPTY_ICON;
	}
}
