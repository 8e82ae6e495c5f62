/*
 * Draws a button with an empty label whose face shows the block's item icon, centered over the
 * standard button background, with a translucent layer on top while method_49606 is true.
 */
package ru.fenrador.geologist.gui

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_1799
import net.minecraft.class_2248
import net.minecraft.class_2561
import net.minecraft.class_332
import net.minecraft.class_4185

@Environment(EnvType.CLIENT)
class BlockButtonWidget(
    x: Int,
    y: Int,
    width: Int,
    height: Int,
    val block: class_2248,
    onPress: class_4185.class_4241,
) : class_4185(x, y, width, height, class_2561.method_43473(), onPress, field_40754) {

    override fun method_48579(context: class_332, mouseX: Int, mouseY: Int, delta: Float) {
        super.method_48579(context, mouseX, mouseY, delta)

        val itemStack = class_1799(block)
        // The icon is 16 pixels square, so (size - 16) / 2 centers it: a 20-wide button puts it 2
        // pixels in, and odd leftovers round down.
        context.method_51428(itemStack, method_46426() + (field_22758 - 16) / 2, method_46427() + (field_22759 - 16) / 2, 0)

        if (method_49606()) {
            // translucent white highlight over the whole button
            context.method_25294(method_46426(), method_46427(), method_46426() + field_22758, method_46427() + field_22759, 0x40FFFFFF)
        }
    }
}
