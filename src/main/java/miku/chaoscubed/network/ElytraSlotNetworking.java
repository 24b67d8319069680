/*
 * Lets a player with infinite materials set or clear the body equipment slot from the client, with
 * only glider items or an empty stack accepted. The payload type is registered with its codec,
 * then a global receiver queues the checks and the slot write as a task on the server.
 */
package miku.chaoscubed.network;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class ElytraSlotNetworking {

    public static void register() {
        // Binds the payload id to its codec so incoming packets of this type can be decoded for
        // the receiver below.
        PayloadTypeRegistry.serverboundPlay().register(SetCreativeElytraSlotPayload.TYPE, SetCreativeElytraSlotPayload.CODEC);

        ServerPlayNetworking.registerGlobalReceiver(SetCreativeElytraSlotPayload.TYPE, (payload, context) -> {
            ServerPlayer player = context.player();
            context.server().execute(() -> {
                // Any player without infinite materials is ignored, so the slot stays unchanged.
                if (!player.hasInfiniteMaterials()) return;
                ItemStack stack = payload.stack();
                // An empty stack passes and clears the slot, while a non-empty stack lacking the
                // GLIDER component, such as a plain block item, is dropped.
                if (!stack.isEmpty() && !stack.has(DataComponents.GLIDER)) return;
                // The copy keeps the stored item separate from the decoded payload's stack.
                player.setItemSlot(EquipmentSlot.BODY, stack.isEmpty() ? ItemStack.EMPTY : stack.copy());
            });
        });
    }
}
