package ru.fenrador.geologist.gui

import kotlin.time.Clock
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_1268
import net.minecraft.class_1799
import net.minecraft.class_2248
import net.minecraft.class_2561
import net.minecraft.class_310
import net.minecraft.class_332
import net.minecraft.class_4358
import ru.fenrador.geologist.ClientGeologistKitItem
import ru.fenrador.geologist.model.GeologistKitItem
import ru.fenrador.geologist.data.GeologistKitNbt
import ru.fenrador.geologist.net.GeologistNetworkClient
import ru.fenrador.geologist.util.byComponent
import ru.fenrador.math.axis_aligned.int32.Box2i

@Environment(EnvType.CLIENT)
class GeologistKitAnalyzingScreen(val targetOre: class_2248, kitItem: GeologistKitItem, stack: class_1799) :
    GeologistKitScreen(kitItem, stack, class_2561.method_43471("item.geologist.gui.analyzing.title")) {
    private val startedMs = Clock.System.now().toEpochMilliseconds()
    private val analyzeTimeMs = 500
    private var isComplete = false
    private var progressBar: ProgressBarWidget? = null

    override fun method_25426() {
        super.method_25426()
        val area = Box2i.byComponent(field_22789 / 2 - 50, field_22790 / 2 + 80, 100, 20)

        val cancelText =  class_2561.method_43471("item.geologist.gui.analyzing.cancel")
        GUIBuilder.addButton(this, area, cancelText) {
            val client = class_310.method_1551()
            client.method_1507(GeologistKitSelectionScreen(kitItem, stack))
        }


        val barWidth = 200
        val barHeight = 20
        val barArea = Box2i.byComponent(field_22789 / 2 - barWidth / 2, field_22790 / 2 + 20, barWidth, barHeight)
        progressBar = GUIBuilder.addProgressBar(this, barArea)

        // Scan request is sent on each init, so a resize that reruns init sends it again.
        launch()
    }

    override fun method_25394(context: class_332, mouseX: Int, mouseY: Int, delta: Float) {
        val progress = getProgress()
        progressBar?.progress = progress
        // Once set, completion stays true even if the clock moves back and progress drops below 1.
        isComplete = isComplete || progress >= 1.0f
        if (isComplete) {
            // Runs on every frame once complete; it returns quietly until the kit stack holds a
            // new last result, so the result screen opens as soon as data arrives.
            complete()
        }
        super.method_25394(context, mouseX, mouseY, delta)
    }

    private fun launch() {
        val client = field_22787 ?: return
        val player = client.field_1724 ?: return

        // Picks the hand holding the kit, main hand first; with the kit in neither hand no scan is
        // sent and the bar still fills.
        val hand = if (player.method_6047().method_7909() == kitItem) {
            class_1268.field_5808
        } else if (player.method_6079().method_7909() == kitItem) {
            class_1268.field_5810
        } else {
            return
        }
        GeologistNetworkClient.launchScan(hand, targetOre)
    }


    private fun complete() {
        val client = field_22787 ?: return
        // The slot sync brings the result in a new copy of the stack, so the kit held now is read;
        // while its data is as it was when this screen opened, an earlier scan's result is not shown.
        val player = client.field_1724 ?: return
        val data = GeologistKitNbt.get(ClientGeologistKitItem.getKitOrNull(player)?.second ?: return)?.takeIf { it != kitData } ?: return
        val lastResult = data.lastResult ?: return
        // Screen change is queued onto the client thread rather than made in the middle of
        // rendering.
        client.execute {
            class_4358.method_25289(GeologistKitResultScreen(lastResult))
        }
    }


    private fun getProgress(): Float {
        val currentMs = Clock.System.now().toEpochMilliseconds()
        // Fraction of the 500 ms window; 250 ms elapsed gives 0.5, and clamping keeps clock skew
        // within 0 to 1.
        return ((currentMs - startedMs).toFloat() / analyzeTimeMs).coerceIn(0f, 1f)
    }
}
