// Stand-in for the game's InteractionResult.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public record InteractionResult(String name, ItemStack heldItemTransformedTo) {
	public static final InteractionResult PASS = new InteractionResult("PASS", null);
	public static final InteractionResult FAIL = new InteractionResult("FAIL", null);
	public static final InteractionResult SUCCESS = new InteractionResult("SUCCESS", null);

	/**
	 * Here FAIL and PASS can carry items too.
	 */
	public InteractionResult heldItemTransformedTo(ItemStack stack) { return new InteractionResult(name, stack); }
}
