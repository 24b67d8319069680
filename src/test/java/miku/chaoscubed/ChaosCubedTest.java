/*
 * Drives the body glider features through small game classes: creative syncing over the payload,
 * payload checks, placing a glider, slot positions, equipping from the hand, glide wear and wing
 * rendering. JUnit builds a fresh instance, and so fresh players, per test.
 */
package miku.chaoscubed;

import static net.minecraft.world.entity.EquipmentSlot.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import miku.chaoscubed.network.SetCreativeElytraSlotPayload;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.loader.StubLoader;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.WingsLayer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.*;

class ChaosCubedTest {
	final MinecraftServer server = new MinecraftServer();
	final ServerPlayer player = new ServerPlayer(server);
	final Player client = new Player(new Level(true));

	{
		// The field is static, so each instance points it at its own server player.
		ClientPlayNetworking.connection = player;
	}

	@BeforeAll
	static void launch() throws Exception {
		// Runs the mod's main entrypoints and applies every mixin config, once.
		StubLoader.main(new String[0]);
	}

	/**
	 * No MAX_DAMAGE is set, so nextDamageWillBreak stays false however worn it gets; it equips to
	 * CHEST.
	 */
	static ItemStack glider(int count) {
		ItemStack stack = new ItemStack(new Item(), count);
		stack.set(DataComponents.GLIDER, true);
		stack.set(DataComponents.EQUIPPABLE, new Equippable(CHEST, "equip", true, null));
		return stack;
	}

	int bodyCountAfterTick() {
		server.tick();
		return player.getItemBySlot(BODY).getCount();
	}

	@Test
	void creativeClientSyncsBodySlot() {
		player.creative = client.creative = true;
		client.inventoryMenu.carried = glider(1);
		// Slot 0 is the body elytra slot, the menu's only slot here.
		client.inventoryMenu.clicked(0, client);
		assertEquals(1, bodyCountAfterTick());
		client.inventoryMenu.clicked(0, client);
		assertEquals(0, bodyCountAfterTick());
		// A survival click fills the client's slot but must not reach the server.
		client.creative = false;
		client.inventoryMenu.clicked(0, client);
		assertEquals(0, bodyCountAfterTick());
	}

	@Test
	void receiverRefusesSurvivalOrNonGlider() {
		ClientPlayNetworking.send(new SetCreativeElytraSlotPayload(glider(1)));
		// player.creative is still false here.
		assertEquals(0, bodyCountAfterTick());
		player.creative = true;
		ClientPlayNetworking.send(new SetCreativeElytraSlotPayload(new ItemStack(new Item(), 1)));
		assertEquals(0, bodyCountAfterTick());
	}

	@Test
	void bodySlotTakesOneGliderWithSound() {
		player.x = 1;
		player.inventoryMenu.carried = glider(2);
		player.inventoryMenu.clicked(0, player);
		// A click places min(carried count, slot max stack size), so this expects one glider to go
		// in and one to stay carried.
		assertEquals(List.of(1, 1), List.of(bodyCountAfterTick(), player.inventoryMenu.carried.getCount()));
		assertEquals(List.of("equip at 1.0 0.0 0.0"), player.level().sounds());
	}

	@Test
	void screensShowBodySlot() {
		var screen = new CreativeModeInventoryScreen(client);
		// Unwrapped, slot 0 would sit at 9 + 0 % 9 * 18 = 9 and 54 + 0 / 9 * 18 = 54.
		screen.selectTab();
		assertEquals(List.of(77, 8, 142, 20), List.of(client.inventoryMenu.slots.get(0).x, client.inventoryMenu.slots.get(0).y, screen.slots.get(0).x, screen.slots.get(0).y));
	}

	@Test
	void usingStackWearsOneGlider() {
		player.setItemSlot(BODY, glider(1));
		player.setItemSlot(MAINHAND, glider(3));
		// One glider is worn, two stay in hand and one lands in the first inventory slot.
		player.useItem(InteractionHand.MAIN_HAND);
		assertEquals(List.of(1, 2, 1), List.of(bodyCountAfterTick(), player.getItemBySlot(MAINHAND).getCount(), player.getInventory().getItem(0).getCount()));
	}

	@Test
	void bodyGliderGlidesAndWears() {
		player.setItemSlot(BODY, glider(1));
		assertTrue(player.tryToStartFallFlying());
		player.setItemSlot(CHEST, glider(1));
		for (int i = 0; i < 8; i++) player.updateFallFlying();
		// With both slots holding gliders, all eight points of wear must hit the body one.
		assertEquals(List.of(8, 0), List.of(player.getItemBySlot(BODY).getDamageValue(), player.getItemBySlot(CHEST).getDamageValue()));
	}

	@Test
	void wingsDrawFromBodyGlider() {
		var state = new HumanoidRenderState();
		var layer = new WingsLayer<>();
		player.setItemSlot(BODY, glider(1));
		// Only BODY holds a glider, so the copied chest equipment is empty unless the body glider
		// fills in.
		HumanoidMobRenderer.extractHumanoidRenderState(player, state, 0, null);
		layer.submit(state);
		assertNotNull(layer.drawnFrom);
	}
}
