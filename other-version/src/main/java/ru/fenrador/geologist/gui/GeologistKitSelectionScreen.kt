/*
 * Builds a client-side selection screen for a geologist kit item stack and launches an ore scan
 * from it. The widget-building method reads the kit's stored data and adds text, plus buttons for
 * dropping samples, reopening the last result and closing. It shows ore buttons only once enough
 * probes are collected. Choosing an ore sends a scan request for the hand holding the kit, then a
 * timer polls the kit data on the client thread. The poll opens a result screen as soon as the
 * data changes and carries a result.
 */
package ru.fenrador.geologist.gui

import java.util.Timer
import kotlin.concurrent.schedule
import kotlin.math.ceil
import kotlin.math.min

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_1268
import net.minecraft.class_1799
import net.minecraft.class_2248
import net.minecraft.class_2561
import net.minecraft.class_2960
import net.minecraft.class_310
import net.minecraft.class_332
import net.minecraft.class_4358

import ru.fenrador.geologist.ClientGeologistKitItem
import ru.fenrador.geologist.data.GeologistKitNbt
import ru.fenrador.geologist.model.GeologistKitItem
import ru.fenrador.geologist.model.GeologistKitLevel
import ru.fenrador.geologist.net.GeologistNetworkClient
import ru.fenrador.geologist.util.byComponent
import ru.fenrador.geologist.util.move
import ru.fenrador.math.axis_aligned.int32.Box2i
import ru.fenrador.math.vector.int32.Vector2i

@Environment(EnvType.CLIENT)
class GeologistKitSelectionScreen(kitItem: GeologistKitItem, stack: class_1799) : GeologistKitScreen(kitItem, stack, getTitle(kitItem)) {

    /**
     * Builds every widget for the screen each time it runs, placing them at offsets from the
     * screen centre.
     */
    override fun method_25426() {
        super.method_25426()
        with(GUIBuilder) {
            addText(
                this@GeologistKitSelectionScreen,
                Box2i.byComponent(field_22789 / 2 - 95, field_22790 / 2 - 70, 0, 0),
                class_2561.method_43469("item.geologist.gui.selection.probes", kitData.collectedProbes.size, kitItem.level.maxProbes),
                DEFAULT_TEXT_COLOR,
                false,
                HorizontalAlign.LEFT
            )
        }

        // Re-reads the stack's NBT instead of using kitData, so a stack with no stored data yields
        // null and hides both optional buttons.
        val data = GeologistKitNbt.get(stack)
        val lastResult = data?.lastResult
        val collectedProbes = data?.collectedProbes
        // The drop button appears only when at least one probe is stored.
        if (collectedProbes != null && collectedProbes.isNotEmpty()) {
            with(GUIBuilder) {
                addButton(
                    this@GeologistKitSelectionScreen,
                    Box2i.byComponent(
                        field_22789 / 2 + 15,
                        field_22790 / 2 - 80,
                        80,
                        20
                    ), class_2561.method_43471("item.geologist.gui.drop_samples")
                ) {
                    (class_310.method_1551().field_1724 ?: return@addButton).also { player ->
                        kitItem.dropProbes(stack, player)
                        // After dropping, the kit is looked up again on the player and a fresh
                        // selection screen replaces this one, so the probe count shown matches the
                        // new stack. If no kit is found, the current screen stays open.
                        val (newKitItem, newStack) = ClientGeologistKitItem.getKitOrNull(player) ?: return@also
                        class_4358.method_25289(GeologistKitSelectionScreen(newKitItem, newStack))
                    }
                }
            }
        }

        if (lastResult != null) {
            with(GUIBuilder) {
                addButton(
                    this@GeologistKitSelectionScreen,
                    Box2i.byComponent(
                        field_22789 / 2 - 95,
                        field_22790 / 2 + 75,
                        80,
                        20
                    ), class_2561.method_43471("item.geologist.gui.last_result")
                ) {
                    // Captures the result read at init time, so this button reopens that result
                    // even if the kit changes later.
                    class_4358.method_25289(GeologistKitResultScreen(lastResult))
                }
            }
        }

        with(GUIBuilder) {
            addButton(
                this@GeologistKitSelectionScreen,
                Box2i.byComponent(
                    field_22789 / 2 + 15,
                    field_22790 / 2 + 75,
                    80,
                    20
                ), class_2561.method_43471("item.geologist.gui.selection.close")
            ) {
                // Runs the screen's own close method.
                method_25419()
            }
        }

        // Below the level's minimum probe count, only the requirement text is shown and no ore can
        // be chosen.
        if (kitData.collectedProbes.size < kitItem.level.minProbes) {
            with(GUIBuilder) {
                addText(
                    this@GeologistKitSelectionScreen,
                    Box2i.byComponent(field_22789 / 2 - 95, field_22790 / 2 - 50, 0, 0),
                    class_2561.method_43469("item.geologist.gui.selection.need_probes", kitItem.level.minProbes),
                    DEFAULT_TEXT_COLOR,
                    false,
                    HorizontalAlign.LEFT
                )
            }
        } else {
            with(GUIBuilder) {
                addText(
                    this@GeologistKitSelectionScreen,
                    Box2i.byComponent(field_22789 / 2 - 95, field_22790 / 2 - 50, 0, 0),
                    class_2561.method_43471("item.geologist.gui.selection.analyze_prompt"),
                    DEFAULT_TEXT_COLOR,
                    false,
                    HorizontalAlign.LEFT
                )
            }

            showOreButtons()
        }
    }

    /**
     * Paints both backgrounds before calling super, so whatever super draws lands over the window
     * texture.
     */
    override fun method_25394(context: class_332, mouseX: Int, mouseY: Int, delta: Float) {
        method_25420(context)
        drawWindowBackground(context, field_22789, field_22790)
        super.method_25394(context, mouseX, mouseY, delta)
    }

    private fun showOreButtons() {
        // Caps the list at 40 ores, which fills five rows of eight in the compact layout.
        val oreItems = kitItem.analyzeItems.take(40)

        var maxButtonsInRow = 8
        var borderSize = 2
        var buttonWidth = 21
        var buttonHeight = 20
        // Fifteen or fewer ores use larger square buttons, five to a row.
        if (oreItems.size <= 15) {
            maxButtonsInRow = 5
            borderSize = 3
            buttonWidth = 34
            buttonHeight = 34
        }

        // Row count times row pitch, minus the trailing border. For 12 ores this gives ceil(12/5)
        // = 3 rows, so 3 × 37 − 3 = 108 pixels tall. For 40 ores it gives 5 × 22 − 2 = 108.
        val tableHeight = ceil(oreItems.size / maxButtonsInRow.toDouble()).toInt() * (buttonHeight + borderSize) - borderSize
        // For 12 ores the width is min(12, 5) × 37 − 3 = 182 pixels. For 40 ores it is 8 × 23 − 2
        // = 182.
        val tableWidth = min(oreItems.size, maxButtonsInRow) * (buttonWidth + borderSize) - borderSize

        // Top-left button cell, centring the table horizontally and 14 pixels below the vertical
        // centre. With 12 ores it starts at width/2 − 91 and height/2 − 40.
        val buttonAreaTemplate = Box2i.byDimension(Vector2i(field_22789 / 2 - tableWidth / 2, field_22790 / 2 + 14 - tableHeight / 2), Vector2i(buttonWidth, buttonHeight))
        oreItems.chunked(maxButtonsInRow).forEachIndexed { rowIndex, items ->
            items.forEachIndexed { columnIndex, oreBlock ->
                with(GUIBuilder) {
                    // Each cell is the template shifted by its column and row pitch. Row 1, column
                    // 2 with large buttons is offset by (74, 37).
                    addBlockButton(
                        this@GeologistKitSelectionScreen,
                        buttonAreaTemplate.move(Vector2i(columnIndex * (buttonWidth + borderSize), rowIndex * (buttonHeight + borderSize))),
                        oreBlock
                    ) {
                        launchAnalyze(oreBlock)
                    }
                }
            }
        }
    }

    /**
     * Clears the current screen before sending the request, so the player is back in the world
     * while the scan runs.
     */
    private fun launchAnalyze(oreBlock: class_2248) {
        val client = field_22787 ?: return
        val playerEntity = client.field_1724 ?: return
        class_4358.method_25289(null)

        // Checks the method_6047 stack before the method_6079 stack. If neither holds this kit
        // item, no scan is sent.
        val hand = when {
            playerEntity.method_6047().method_7909() == kitItem -> class_1268.field_5808
            playerEntity.method_6079().method_7909() == kitItem -> class_1268.field_5810
            else -> return
        }

        GeologistNetworkClient.launchScan(hand, oreBlock)

        // Poll the kit for the scan result until it arrives or the reserve time runs out
        val timer = Timer()
        val period = 100L
        var reserveTime = 1000L
        // The first check runs after 1000 ms, then every 100 ms. The reserve drops by 100 each
        // tick and cancels the timer on the tenth tick, about 1900 ms after launch.
        timer.schedule(1000L, period) {
            reserveTime -= period
            if (reserveTime <= 0L) {
                timer.cancel()
            }

            // The timer runs on its own thread, so reading the kit and opening the screen are
            // handed to the client thread.
            client.execute {
                ClientGeologistKitItem.getKitOrNull(playerEntity)?.also { (_, kitStack) ->
                    // Kit data unchanged since this screen opened holds no new result, so one left
                    // over from an earlier scan does not end the polling.
                    val kitData = GeologistKitNbt.get(kitStack)?.takeIf { it != this@GeologistKitSelectionScreen.kitData } ?: return@also
                    val nextResult = kitData.lastResult ?: return@also

                    // The result screen opens only when the changed data actually carries a
                    // result.
                    class_4358.method_25289(GeologistKitResultScreen(nextResult))

                    timer.cancel()
                }
            }
        }
    }

    companion object {
        val BACKGROUND_SELECTION = class_2960("geologist", "textures/gui/background_selection.png")
        /**
         * Centres a fixed 200×200 texture using integer division. A 427-pixel-wide screen puts its
         * left edge at x = 113.
         */
        private fun drawWindowBackground(context: class_332, width: Int, height: Int) {
            val textureWidth = 200
            val textureHeight = 200
            context.method_25293(
                BACKGROUND_SELECTION,
                (width - textureWidth) / 2,
                (height - textureHeight) / 2,
                textureWidth, textureHeight,
                0f, 0f,
                textureWidth, textureHeight,
                textureWidth, textureHeight
            )
        }

        /**
         * The when covers each of the four kit levels with its own translation key and has no else
         * branch, so a new level must get a key here.
         */
        private fun getTitle(item: GeologistKitItem): class_2561 {
            return class_2561.method_43471(
                when (item.level) {
                    GeologistKitLevel.LOW -> "item.geologist.geologist_kit1"
                    GeologistKitLevel.MEDIUM -> "item.geologist.geologist_kit2"
                    GeologistKitLevel.HIGH -> "item.geologist.geologist_kit3"
                    GeologistKitLevel.MASTER -> "item.geologist.geologist_kit4"
                }
            )
        }
    }
}
