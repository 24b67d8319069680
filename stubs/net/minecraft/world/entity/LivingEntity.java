// Stand-in for the game's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.Level;

public class LivingEntity {
	public final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	public double x, y, z;
	public boolean spectator, silent;
	private final Random random = new Random();
	private final Level level;

	public LivingEntity(Level level) { this.level = level; }

	public Level level() { return level; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public boolean isSpectator() { return spectator; }
	public boolean isSilent() { return silent; }
	public String getSoundSource() { return "neutral"; }
	public Random getRandom() { return random; }
	public boolean canUseSlot(EquipmentSlot slot) { return true; }
	public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
	public void onEquipItem(EquipmentSlot slot, ItemStack oldStack, ItemStack stack) { }

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		onEquipItem(slot, getItemBySlot(slot), stack);
		equipment.put(slot, stack);
	}

	public static boolean canGlideUsing(ItemStack stack, EquipmentSlot slot) {
		Equippable equippable = stack.get(DataComponents.EQUIPPABLE);
		return stack.has(DataComponents.GLIDER) && equippable != null && equippable.slot() == slot && !stack.nextDamageWillBreak();
	}

	private List<EquipmentSlot> glideSlots() {
		return Arrays.stream(EquipmentSlot.values()).filter(slot -> canGlideUsing(getItemBySlot(slot), slot)).toList();
	}

	/**
	 * Skips the game's ground, water and levitation checks.
	 */
	public boolean tryToStartFallFlying() { return !glideSlots().isEmpty(); }

	/**
	 * Wears a glide slot on every call; the game does so only every 20 flight ticks.
	 */
	public void updateFallFlying() {
		List<EquipmentSlot> slots = glideSlots();
		EquipmentSlot slot = slots.get(random.nextInt(slots.size()));
		getItemBySlot(slot).set(DataComponents.DAMAGE, getItemBySlot(slot).getDamageValue() + 1);
	}
}
