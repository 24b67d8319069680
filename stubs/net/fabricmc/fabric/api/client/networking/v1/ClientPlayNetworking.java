// Stand-in for Fabric API's ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public class ClientPlayNetworking {
	public static ServerPlayer connection;

	/**
	 * Calls the server receiver directly; Fabric sends a packet to the server instead.
	 */
	public static void send(CustomPacketPayload payload) {
		StreamCodec codec = PayloadTypeRegistry.serverboundPlay().codecs.get(payload.type());
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
		codec.encode(buf, payload);
		ServerPlayNetworking.RECEIVERS.get(payload.type()).receive((CustomPacketPayload) codec.decode(buf), new ServerPlayNetworking.Context(connection));
	}
}
