/*
 * Duck interface that lets a humanoid render state carry a body-slot elytra stack from extraction
 * to rendering.
 */
package miku.chaoscubed.duck;

import net.minecraft.world.item.ItemStack;

public interface ChaosCubedRenderStateAccessor {

	ItemStack chaoscubed$getBodyElytra();

	void chaoscubed$setBodyElytra(ItemStack itemStack);

}
