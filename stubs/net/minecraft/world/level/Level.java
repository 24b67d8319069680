// Stand-in for the game's Level: records the sounds played.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.world.entity.player.Player;

public record Level(boolean isClientSide, List<String> sounds) {
	public Level(boolean isClientSide) { this(isClientSide, new ArrayList<>()); }

	public void playSeededSound(Player except, double x, double y, double z, String sound, String source, float volume, float pitch, long seed) {
		// Only records the sound, ignoring volume, pitch and seed.
		sounds.add(sound + " at " + x + " " + y + " " + z);
	}
}
