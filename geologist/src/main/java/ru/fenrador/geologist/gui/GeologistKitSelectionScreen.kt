/*
 * Builds the kit's selection screen. It shows the collected probe count against the level's
 * maximum and adds buttons to drop samples, open the last result and close. Once enough probes are
 * collected, it lays out a grid of block buttons, each opening the analyzing screen for that
 * block. Probe counts come from kitData, while the drop and last-result buttons depend on data
 * read from the stack when the widgets are built.
 */
package ru.fenrador.geologist.gui

import java.util.Timer
import java.util.TimerTask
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
class GeologistKitSelectionScreen(kitItem: GeologistKitItem, stack: class_1799) :
    GeologistKitScreen(kitItem, stack, getTitle(kitItem)) {

    companion object {
        val BACKGROUND_SELECTION = class_2960("geologist", "textures/gui/background_selection.png")

        private fun drawWindowBackground(context: class_332, width: Int, height: Int) {
            val textureWidth = 200
            val textureHeight = 200
            // Top-left corner that centres the window; for a 480 by 270 screen it is (140, 35).
            val centerX = (width - textureWidth) / 2
            val centerY = (height - textureHeight) / 2
            // The source region starts at 0,0 and spans the full 200 by 200 texture size, so the
            // whole image is drawn once at that size.
            context.method_25293(
                BACKGROUND_SELECTION, centerX, centerY,
                textureWidth, textureHeight,
                0f, 0f, textureWidth, textureHeight,
                textureWidth, textureHeight
            )
        }

        private fun getTitle(item: GeologistKitItem): class_2561 {
            // The when has no else branch, so a new level value will not compile until it gets its
            // own translation key here.
            val key = when (item.level) {
                GeologistKitLevel.LOW -> "item.geologist.geologist_kit1"
                GeologistKitLevel.MEDIUM -> "item.geologist.geologist_kit2"
                GeologistKitLevel.HIGH -> "item.geologist.geologist_kit3"
                GeologistKitLevel.MASTER -> "item.geologist.geologist_kit4"
            }
            return class_2561.method_43471(key)
        }
    }


    override fun method_25426() {
        // Every position below is an offset from the screen centre, so the layout stays within the
        // 200 by 200 window whatever the screen size.
        super.method_25426()
        GUIBuilder.addText(
            this,
            Box2i.byComponent(field_22789 / 2 - 95, field_22790 / 2 - 70, 0, 0),
            class_2561.method_43469("item.geologist.gui.selection.probes", kitData.collectedProbes.size, kitItem.level.maxProbes),
            GUIBuilder.DEFAULT_TEXT_COLOR,
            false,
            HorizontalAlign.LEFT
        )

        // The data is read again from the stack and may be null; null data hides both the drop and
        // the last-result buttons.
        val data = GeologistKitNbt.get(stack)
        val lastResult = data?.lastResult
        val collectedProbes = data?.collectedProbes

        // The drop button appears only when the stack holds at least one collected probe.
        if (collectedProbes?.isNotEmpty() == true) {
            GUIBuilder.addButton(
                this,
                Box2i.byComponent(field_22789/2 + 15, field_22790 / 2 - 80, 80, 20),
                class_2561.method_43471("item.geologist.gui.drop_samples")
            ) {
                val player = class_310.method_1551().field_1724 ?: return@addButton
                kitItem.dropProbes(stack, player)
                // The drop is sent for the main hand when it holds this kit's item, and for the
                // off hand otherwise, without checking the off hand.
                GeologistNetworkClient.launchDrop(if (player.method_6047().method_7909() == kitItem) class_1268.field_5808 else class_1268.field_5810)

                // The selection screen is rebuilt from the kit the player now holds, so the probe
                // count reflects the drop; if no kit is found, the current screen stays open.
                val kit = ClientGeologistKitItem.getKitOrNull(player) ?: return@addButton
                class_4358.method_25289(GeologistKitSelectionScreen(kit.first, kit.second))
            }

        }

        // lastResult is captured when the widgets are built, so the button opens that value even
        // if the stack changes while the screen is open.
        if (lastResult != null) {
            GUIBuilder.addButton(
                this,
                Box2i.byComponent(field_22789/2 - 95, field_22790 / 2 + 75, 80, 20),
                class_2561.method_43471("item.geologist.gui.last_result")
            ) {
                class_4358.method_25289(GeologistKitResultScreen(lastResult))
            }
        }

        GUIBuilder.addButton(
            this,
            Box2i.byComponent(field_22789/2 + 15, field_22790 / 2 + 75, 80, 20),
            class_2561.method_43471("item.geologist.gui.selection.close")
        ) {
            method_25419()
        }

        // Below the level's minimum, no block buttons are added; with a minimum of 3 and 2 probes
        // collected, only the need-probes line is shown.
        if (kitData.collectedProbes.size < kitItem.level.minProbes) {
            GUIBuilder.addText(
                this,
                Box2i.byComponent(field_22789 / 2 - 95, field_22790 / 2 - 50, 0, 0),
                class_2561.method_43469("item.geologist.gui.selection.need_probes", kitItem.level.minProbes),
                GUIBuilder.DEFAULT_TEXT_COLOR,
                false,
                HorizontalAlign.LEFT
            )
        } else {
            GUIBuilder.addText(
                this,
                Box2i.byComponent(field_22789 / 2 - 95, field_22790 / 2 - 50, 0, 0),
                class_2561.method_43471("item.geologist.gui.selection.analyze_prompt"),
                GUIBuilder.DEFAULT_TEXT_COLOR,
                false,
                HorizontalAlign.LEFT
            )
            showOreButtons()
        }
    }

    override fun method_25394(context: class_332, mouseX: Int, mouseY: Int, delta: Float) {
        // Order matters: the screen background, then the window texture, then super draws the
        // widgets on top; drawing the texture last would hide them.
        method_25420(context)
        drawWindowBackground(context, field_22789, field_22790)
        super.method_25394(context, mouseX, mouseY, delta)
    }


    private fun showOreButtons() {
        // At most 40 blocks are shown. Up to 15 use large 34 by 34 buttons, five per row with
        // 3-pixel gaps; more use 21 by 20 buttons, eight per row with 2-pixel gaps.
        val blocks = kitItem.analyzeItems.take(40)
        val smallSize = blocks.size <= 15
        val maxButtonsInRow = if (smallSize) 5 else 8
        val borderSize = if (smallSize) 3 else 2
        val buttonWidth = if (smallSize) 34 else 21
        val buttonHeight = if (smallSize) 34 else 20

        // The table size counts only the gaps between cells: 12 blocks give 3 rows, a height of
        // 3*37-3=108 and a width of 5*37-3=182; 40 blocks give 5 rows, a height of 5*22-2=108 and
        // a width of 8*23-2=182.
        val tableHeight = Math.ceil(blocks.size / maxButtonsInRow.toDouble()).toInt() * (buttonHeight + borderSize) - borderSize
        val tableWidth = min(blocks.size, maxButtonsInRow) * (buttonWidth + borderSize) - borderSize

        // The template is the first cell, placed so the table is centred horizontally and around
        // 14 pixels below the screen centre; with a width of 480 and a 182-wide table, it starts
        // at x=149.
        val buttonAreaTemplate = Box2i.byDimension(
            Vector2i(field_22789 / 2 - tableWidth / 2, field_22790 / 2 + 14 - tableHeight / 2),
            Vector2i(buttonWidth, buttonHeight)
        )

        // Rows come from chunked, so only the last row can be short, and it stays left-aligned
        // with the rows above.
        blocks.chunked(maxButtonsInRow).forEachIndexed { rowIndex, items ->
            items.forEachIndexed { columnIndex, oreBlock ->
                GUIBuilder.addBlockButton(
                    this,
                    buttonAreaTemplate.move(Vector2i(columnIndex * (buttonWidth + borderSize), rowIndex * (buttonHeight + borderSize))),
                    oreBlock
                ) {
                    class_4358.method_25289(GeologistKitAnalyzingScreen(oreBlock, kitItem, stack))
                }
            }
        }
    }

    private fun launchAnalyze(oreBlock: class_2248) {
        val client = this.field_22787 ?: return
        val playerEntity = client.field_1724 ?: return
        class_4358.method_25289(null)
        val hand = when {
            playerEntity.method_6047().method_7909() == kitItem -> class_1268.field_5808
            playerEntity.method_6079().method_7909() == kitItem -> class_1268.field_5810
            else -> return
        }
        GeologistNetworkClient.launchScan(hand, oreBlock)

        // Polls the kit for a scan result and keeps showing it until the reserve time is used up
        val timer = Timer()
        // After a one-second delay, polling runs every 100 ms; the reserve shrinks on every tick,
        // so the timer stops on the tenth tick, about two seconds after the scan is sent.
        val period = 100L
        var reserveTime = 1000L
        timer.schedule(object : TimerTask() {
            override fun run() {
                reserveTime -= period
                if (reserveTime <= 0) {
                    timer.cancel()
                }

                // TimerTask runs on its own thread, so reading the kit and opening the screen are
                // handed to the client thread. Kit data unchanged since this screen opened holds no
                // new result, so an earlier scan's result is not shown.
                client.execute {
                    val kit = ClientGeologistKitItem.getKitOrNull(playerEntity) ?: return@execute
                    val data = GeologistKitNbt.get(kit.second)?.takeIf { it != kitData } ?: return@execute
                    val result = data.lastResult ?: return@execute
                    class_4358.method_25289(GeologistKitResultScreen(result))
                }
            }
        }, 1000L, period)
    }
}
