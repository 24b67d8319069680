// Stand-in for the game's DataComponents.
package net.minecraft.core.component;

import net.minecraft.world.item.equipment.Equippable;

/**
 * These types carry no registered id or codec.
 */
public class DataComponents {
	public static final DataComponentType<Boolean> GLIDER = new DataComponentType<>();
	public static final DataComponentType<Equippable> EQUIPPABLE = new DataComponentType<>();
	public static final DataComponentType<Integer> MAX_DAMAGE = new DataComponentType<>();
	public static final DataComponentType<Integer> DAMAGE = new DataComponentType<>();
}
