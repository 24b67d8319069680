// Stand-in for the game's EnchantmentEffectComponents.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.component.DataComponentType;

public class EnchantmentEffectComponents {
	/**
	 * Boolean here, whereas the game's type is Unit.
	 */
	public static final DataComponentType<Boolean> PREVENT_ARMOR_CHANGE = new DataComponentType<>();
}
