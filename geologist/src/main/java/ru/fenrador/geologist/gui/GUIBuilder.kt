/*
 * Builds widgets from a Box2i area, using its min corner as the position and its dimension as the
 * size. Each widget is registered on the given screen through method_37063 and then returned, so
 * callers can keep it, as the analyzing screen does with its progress bar. showMessage builds no
 * widget and sends the text through the client's field_1705.
 */
package ru.fenrador.geologist.gui

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_2248
import net.minecraft.class_2561
import net.minecraft.class_310
import net.minecraft.class_4185
import net.minecraft.class_437
import net.minecraft.class_7842
import ru.fenrador.math.axis_aligned.int32.Box2i

@Environment(EnvType.CLIENT)
object GUIBuilder {
    val DEFAULT_TEXT_COLOR =  0x404040
    fun showMessage(value: class_2561) {
        val client = class_310.method_1551()
        client.field_1705.method_1758(value, false)
    }

    fun addText(
        screen: class_437,
        area: Box2i,
        label: class_2561,
        color: Int = -1,
        shadow: Boolean = true,
        align: HorizontalAlign? = HorizontalAlign.CENTER,
    ): class_7842 {
        val client = class_310.method_1551()
        val textRenderer = client.field_1772
        val widget = TextWidgetCustom(area.min.x, area.min.y, area.dimension.x, area.dimension.y, label, textRenderer, color, shadow).apply {
            // A null align falls back to CENTER, so passing null gives the same result as the
            // default.
            field_42121 = (align ?: HorizontalAlign.CENTER).value
        }
        screen.method_37063(widget)
        return widget
    }

    fun addButton(screen: class_437, area: Box2i, label: class_2561, action: () -> Unit): class_4185 {
        val widget = class_4185
            .method_46430(label) {
                // The press callback ignores the button passed in and only runs action, so callers
                // need no widget reference.
                action.invoke()
            }
            .method_46434(area.min.x, area.min.y, area.dimension.x, area.dimension.y)
            .method_46431()

        screen.method_37063(widget)
        return widget
    }

    fun addBlockButton(screen: class_437, area: Box2i, block: class_2248, action: () -> Unit): class_4185 {
        // The result shows no text label, only the block's icon.
        val widget = BlockButtonWidget(area.min.x, area.min.y, area.dimension.x, area.dimension.y, block) {
            action()
        }
        screen.method_37063(widget)
        return widget
    }

    fun addProgressBar(screen: class_437, area: Box2i): ProgressBarWidget {
        val widget = ProgressBarWidget(area.min.x, area.min.y, area.dimension.x, area.dimension.y)
        screen.method_37063(widget)
        return widget
    }
}
