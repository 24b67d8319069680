// Stand-in for Fabric API's PayloadTypeRegistry.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import net.minecraft.network.codec.StreamCodec;

public class PayloadTypeRegistry {
	private static final PayloadTypeRegistry SERVERBOUND_PLAY = new PayloadTypeRegistry();
	public final Map<Object, StreamCodec> codecs = new HashMap<>();

	public static PayloadTypeRegistry serverboundPlay() { return SERVERBOUND_PLAY; }
	/**
	 * A repeated type overwrites here; Fabric throws instead.
	 */
	public void register(Object type, StreamCodec codec) { codecs.put(type, codec); }
}
