// Stand-in for the game's Stats.
package net.minecraft.stats;

import java.util.List;
import net.minecraft.world.item.Item;

public class Stats {
	public static final Stats ITEM_USED = new Stats();

	public List<Object> get(Item item) { return List.of(this, item); }
}
