/*
 * Base for kit screens: the kit data is read from the stack once at construction, with
 * GeologistKitData.EMPTY as fallback. method_25426 checks that the stack holds kitItem, then
 * places the title as a heading; Escape closes through method_25419.
 */
package ru.fenrador.geologist.gui

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_1799
import net.minecraft.class_2561
import net.minecraft.class_332
import net.minecraft.class_437
import org.lwjgl.glfw.GLFW

import ru.fenrador.geologist.data.GeologistKitData
import ru.fenrador.geologist.data.GeologistKitNbt
import ru.fenrador.geologist.model.GeologistKitItem
import ru.fenrador.geologist.util.byComponent
import ru.fenrador.math.axis_aligned.int32.Box2i

@Environment(EnvType.CLIENT)
abstract class GeologistKitScreen(
    val kitItem: GeologistKitItem,
    val stack: class_1799,
    title: class_2561,
) : class_437(title) {
    /**
     * Later changes to the stack are not reflected here.
     */
    val kitData = GeologistKitNbt.get(stack) ?: GeologistKitData.EMPTY

    override fun method_25426() {
        super.method_25426()

        // require throws IllegalArgumentException before any widget is added if the stack's item
        // differs from kitItem.
        require(stack.method_7909() == kitItem)

        val headingArea = Box2i.byComponent(
            field_22789 / 2, field_22790 / 2 - 90, 0, 0,
        )
        val headingTitle = this.field_22785
        GUIBuilder.addText(this, headingArea, headingTitle, GUIBuilder.DEFAULT_TEXT_COLOR, false, null)

    }

    override fun method_25404(keyCode: Int, scanCode: Int, modifiers: Int): Boolean {
        // Returning true stops the superclass from also handling Escape.
        if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
            method_25419()
            return true
        }

        return super.method_25404(keyCode, scanCode, modifiers)
    }

    override fun method_25394(context: class_332, mouseX: Int, mouseY: Int, delta: Float) {
        super.method_25394(context, mouseX, mouseY, delta)
    }
}
