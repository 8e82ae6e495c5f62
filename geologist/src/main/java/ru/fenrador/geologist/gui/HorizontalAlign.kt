package ru.fenrador.geologist.gui

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment

/**
 * Horizontal text alignment used by [GUIBuilder.addText].
 *
 * [value] is the normalized horizontal position within the bounding box,
 * 0.0 = left edge, 1.0 = right edge.
 */
@Environment(EnvType.CLIENT)
enum class HorizontalAlign(val value: Float) {
    /**
     * LEFT places the text at the box's left edge.
     */
    LEFT(0f),
    CENTER(0.5f),
    RIGHT(1f),
}
