// Stand-in for the game's EnchantmentHelper: effects are kept as stack components.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	public static boolean has(ItemStack stack, DataComponentType<?> effect) { return stack.has(effect); }
}
