/*
 * Text widget that draws its own text with a caller-chosen colour and shadow, placed horizontally
 * by the fraction in field_42121 and centred vertically in its box.
 */
package ru.fenrador.geologist.gui

import kotlin.math.roundToInt

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_2561
import net.minecraft.class_310
import net.minecraft.class_327
import net.minecraft.class_332
import net.minecraft.class_7842

/**
 * The default color of -1 has every bit set, which in ARGB is opaque white.
 */
@Environment(EnvType.CLIENT)
class TextWidgetCustom(
    x: Int, y: Int,
    width: Int, height: Int,
    val text: class_2561, textRenderer: class_327,
    val color: Int = -1, val shadow: Boolean = true
) : class_7842(x, y, width, height, text, textRenderer) {
    override fun method_25394(context: class_332, mouseX: Int, mouseY: Int, delta: Float) {
        val textRenderer = class_310.method_1551().field_1772
        // The offset is the free width times the fraction: a 100-pixel box, 40-pixel text and 0.5
        // give 30, and text wider than the box gets a negative offset.
        val textX = this.method_46426() + ((this.field_22758 - textRenderer.method_27525(this.text)) * this.field_42121).roundToInt()
        // field_2000 is the text line height, so the line is vertically centred in the box.
        val textY = this.method_46427() + (this.field_22759 - textRenderer.field_2000) / 2
        context.method_51439(
            textRenderer,
            this.text,
            textX,
            textY,
            color,
            shadow
        )
    }
}
