// Stand-in for the game's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
	public final MinecraftServer server;

	/**
	 * Builds its own server-side level, unlike the game's constructor.
	 */
	public ServerPlayer(MinecraftServer server) { super(new Level(false)); this.server = server; }
}
