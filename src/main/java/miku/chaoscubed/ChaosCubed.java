/*
 * Mod entry point that, on initialization, registers the elytra slot networking; MOD_ID also
 * namespaces the slot's empty icon.
 */
package miku.chaoscubed;

import miku.chaoscubed.network.ElytraSlotNetworking;

import net.fabricmc.api.ModInitializer;

public class ChaosCubed implements ModInitializer {
	public static final String MOD_ID = "chaoscubed";

	@Override
	public void onInitialize() {
		ElytraSlotNetworking.register();
	}
}
