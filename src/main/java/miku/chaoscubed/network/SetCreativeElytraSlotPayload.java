/*
 * Carries a single item stack, which may be empty, as a custom play payload under the
 * chaoscubed:set_creative_elytra_slot id.
 */
package miku.chaoscubed.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

public record SetCreativeElytraSlotPayload(ItemStack stack) implements CustomPacketPayload {
    public static final Type<SetCreativeElytraSlotPayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath("chaoscubed", "set_creative_elytra_slot"));
    /**
     * The optional stack codec accepts an empty stack, which is how a request to clear the slot is
     * sent.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, SetCreativeElytraSlotPayload> CODEC = StreamCodec.composite(
            ItemStack.OPTIONAL_STREAM_CODEC, SetCreativeElytraSlotPayload::stack,
            SetCreativeElytraSlotPayload::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        // Returns the shared TYPE so the payload matches the type registered with the codec.
        return TYPE;
    }
}
