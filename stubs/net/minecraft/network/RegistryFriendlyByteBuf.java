// Stand-in for the game's RegistryFriendlyByteBuf: a queue of values.
package net.minecraft.network;

import java.util.ArrayDeque;

public class RegistryFriendlyByteBuf extends ArrayDeque<Object> {
	public <T> T read() { return (T) remove(); }
}
