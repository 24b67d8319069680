// Stand-in for the game's MinecraftServer.
package net.minecraft.server;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class MinecraftServer {
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

	public void execute(Runnable task) { tasks.add(task); }
	/**
	 * tick only drains queued tasks here.
	 */
	public void tick() { while (!tasks.isEmpty()) tasks.poll().run(); }
}
