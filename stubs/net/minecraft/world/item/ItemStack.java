// Stand-in for the game's ItemStack.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> OPTIONAL_STREAM_CODEC = new StreamCodec<>() {
		public ItemStack decode(RegistryFriendlyByteBuf buf) { return buf.read(); }
		public void encode(RegistryFriendlyByteBuf buf, ItemStack stack) { buf.add(stack.copy()); }
	};

	private final Item item;
	private final Map<DataComponentType<?>, Object> components = new HashMap<>();
	private int count;

	public ItemStack(Item item, int count) { this.item = item; this.count = count; }

	public boolean isEmpty() { return item == null || count <= 0; }
	/**
	 * Empty gives null here, where the game gives air.
	 */
	public Item getItem() { return isEmpty() ? null : item; }
	public int getCount() { return count; }
	public boolean has(DataComponentType<?> type) { return get(type) != null; }
	public <T> T get(DataComponentType<T> type) { return isEmpty() ? null : (T) components.get(type); }
	public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
	/**
	 * Unclamped here; the game clamps to zero through max damage.
	 */
	public int getDamageValue() { return has(DataComponents.DAMAGE) ? get(DataComponents.DAMAGE) : 0; }
	public boolean nextDamageWillBreak() { return has(DataComponents.MAX_DAMAGE) && getDamageValue() >= get(DataComponents.MAX_DAMAGE) - 1; }

	public ItemStack copy() {
		if (isEmpty()) return EMPTY;
		ItemStack copy = new ItemStack(item, count);
		copy.components.putAll(components);
		return copy;
	}

	public ItemStack copyAndClear() { ItemStack copy = copy(); count = 0; return copy; }

	public ItemStack consumeAndReturn(int amount, LivingEntity entity) {
		ItemStack taken = copy();
		taken.count = amount;
		if (!(entity instanceof Player player && player.hasInfiniteMaterials())) count -= amount;
		return taken;
	}

	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
		return a.getItem() == b.getItem() && (a.isEmpty() || a.components.equals(b.components));
	}
}
