// Stand-in for the game's Equippable; null allowedEntities allows all.
package net.minecraft.world.item.equipment;

import java.util.List;
import net.minecraft.world.entity.EquipmentSlot;

public record Equippable(EquipmentSlot slot, String equipSound, boolean swappable, List<String> allowedEntities) {
	public boolean canBeEquippedBy(String entityType) { return allowedEntities == null || allowedEntities.contains(entityType); }
}
