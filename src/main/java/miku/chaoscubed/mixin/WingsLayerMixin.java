/*
 * Changes which item the wings layer renders, using the body elytra stored in the render state.
 * The first ItemStack local stored in submit is replaced when the state carries a non-empty body
 * elytra; otherwise the vanilla choice stands.
 */
package miku.chaoscubed.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import miku.chaoscubed.duck.ChaosCubedRenderStateAccessor;

import net.minecraft.client.renderer.entity.layers.WingsLayer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

// Render wings from custom body elytra.
@Mixin(WingsLayer.class)
public abstract class WingsLayerMixin<S extends HumanoidRenderState> {
    @ModifyVariable(
            method = "submit",
            at = @At("STORE"),
            ordinal = 0
    )
    private ItemStack chaoscubed$useBodyElytraForWings(
            ItemStack itemStack,
            @Local(argsOnly = true) S state
    ) {
        ItemStack bodyElytra = ((ChaosCubedRenderStateAccessor) state).chaoscubed$getBodyElytra();
        // The body elytra wins when both the body and chest slots hold one.
        if (!bodyElytra.isEmpty()) {
            return bodyElytra;
        }
        return itemStack;
    }
}
