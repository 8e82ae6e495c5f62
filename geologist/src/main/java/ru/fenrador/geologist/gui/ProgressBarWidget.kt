/*
 * Draws a horizontal bar whose filled part is proportional to progress, with an optional
 * percentage label. The progress, colour and label fields are public, so a caller can change them
 * between frames.
 */
package ru.fenrador.geologist.gui

import kotlin.math.roundToInt

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_2561
import net.minecraft.class_310
import net.minecraft.class_332
import net.minecraft.class_339
import net.minecraft.class_5244
import net.minecraft.class_6382

@Environment(EnvType.CLIENT)
class ProgressBarWidget(x: Int, y: Int, width: Int, height: Int) :
    class_339(x, y, width, height, class_5244.field_39003) {

    /**
     * Meant as a fraction from 0 to 1; the fill is clamped to the bar but the label is not, so 1.5
     * shows a full bar and "150 %".
     */
    var progress = 0f
    /**
     * Colours are ARGB with a leading FF for full opacity; toInt is needed because these literals
     * exceed Int's range.
     */
    var backgroundColor = 0xFF444444.toInt()
    var foregroundColor = 0xFFAAAAAA.toInt()
    var showPercent = true

    override fun method_48579(context: class_332, mouseX: Int, mouseY: Int, delta: Float) {
        // For example, a 100-pixel bar at progress 0.374 fills 37 pixels.
        val filledWidth = (this.field_22758 * progress).roundToInt().coerceIn(0..this.field_22758)
        context.method_25294(
            method_46426(),
            method_46427(),
            method_46426() + field_22758,
            method_46427() + field_22759,
            backgroundColor
        )

        // Drawn after the background so the filled part covers it.
        context.method_25294(
            method_46426(),
            method_46427(),
            method_46426() + filledWidth,
            method_46427() + field_22759,
            foregroundColor
        )

        if (showPercent) {
            val percent = "${(progress * 100).roundToInt()} %"
            context.method_51439(
                class_310.method_1551().field_1772,
                class_2561.method_43470(percent),
                method_46426() + field_22758 / 2,
                method_46427() + field_22759 / 3,
                -1,
                true
            )
        }
    }

    override fun method_47399(builder: class_6382?) {
        method_37021(builder)
    }
}
