/*
 * An item whose level picks one of three configured kits, from which a list of blocks is built by
 * looking up each allowed name in a registry. itemIndex selects the current block from that list.
 * changeOre moves the index within bounds and sends the player a line showing the previous,
 * current and next choices. On use, runOreAnalyze runs GeologistAnalyzer for the current block at
 * the player's position, logs how long that took and sends the percentage to the player.
 */
package ru.fenrador

import kotlin.math.max
import kotlin.math.min
import kotlin.time.DurationUnit
import kotlin.time.measureTimedValue

import net.minecraft.class_124
import net.minecraft.class_1269
import net.minecraft.class_1657
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1831
import net.minecraft.class_1836
import net.minecraft.class_1838
import net.minecraft.class_1937
import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2378
import net.minecraft.class_2561
import net.minecraft.class_2960
import net.minecraft.class_3417
import net.minecraft.class_5250

class GeologistKitItem(val level: GeologistKitLevel, settings: class_1792.class_1793?) : class_1831(GeologistKitTool, settings) {
    /**
     * Kept on the item instance rather than on the stack, so it is shared by every stack of this
     * one registered item.
     */
    private var itemIndex = 0

    fun changeOre(playerEntity: class_1657, delta: Int) {
        val itemsAmount = getSupportedItems().size
        // Clamped to the list: with 3 blocks, index 2 and delta +1 gives min(2, 3) = 2; with an
        // empty list min gives -1 and max lifts it to 0.
        itemIndex = max(0, min(itemsAmount - 1, itemIndex + delta))
        val stateMessage = stateMessage ?: return
        playerEntity.method_7353(stateMessage, true)
    }

    private val stateMessage: class_5250?
        /**
         * items: [this, Any, this]
         * desire: [Any] Ready to analyze: [this]->[Any]<-[this]
         */
        get() {
            // Out-of-range neighbours at either end come back as null and are shown with the
            // "nothing" key; with no current block the whole message is null and changeOre sends
            // nothing.
            val lastItem = getItem(itemIndex - 1)
            val currentItem = getItem(itemIndex) ?: return null
            val nextItem = getItem(itemIndex + 1)

            return class_2561.method_43469("item.geologist.geologist_kit.analysed.ready",
                    lastItem?.method_9518()?.method_27692(class_124.field_1063) ?: class_2561.method_43471("key.geologist.nothing").method_27692(class_124.field_1063),
                    currentItem.method_9518().method_27692(class_124.field_1067).method_27692(class_124.field_1060),
                    nextItem?.method_9518()?.method_27692(class_124.field_1063) ?: class_2561.method_43471("key.geologist.nothing").method_27692(class_124.field_1063))
        }

    private fun getBlockByIdentifier(name: String): class_2248? {
        val block: class_2248 = class_2378.field_11146.method_10223(class_2960(name))
        // A name that resolves to class_2246.field_10124 counts as not found, so mapNotNull in
        // getSupportedItems drops it.
        if (block == class_2246.field_10124) {
            return null
        }

        return block
    }

    private fun getSupportedItems(): List<class_2248> {
        val config = GeologistMod.config
        val kit = when (level) {
            GeologistKitLevel.LOW -> config.lowKit
            GeologistKitLevel.MEDIUM -> config.mediumKit
            GeologistKitLevel.HIGH -> config.highKit
        }
        // Rebuilt from GeologistMod.config on every call and kept in allowedBlockNames order, so a
        // replaced config takes effect on the next lookup.
        return kit.allowedBlockNames.mapNotNull { getBlockByIdentifier(it) }
    }

    fun getItem(index: Int): class_2248? {
        return getSupportedItems().getOrNull(index)
    }

    override fun method_7884(context: class_1838): class_1269 {
        val world = context.method_8045()
        val player = context.method_8036()
        // Analysis runs only when world.field_9236 is true and a player is present; the super
        // result is returned in every case.
        if (world.field_9236 && player != null) {
            runOreAnalyze(world, player)
        }
        return super.method_7884(context)
    }

    fun runOreAnalyze(world: class_1937, playerEntity: class_1657) {
        // With no block at itemIndex this returns before the sound plays or any analysis runs.
        val item = getItem(itemIndex) ?: return
        playerEntity.method_5783(class_3417.field_14978, 1.0f, 1.0f)

        val timedValue = measureTimedValue {
            GeologistAnalyzer.analyze(world, playerEntity.method_24515(), item)
        }
        val percent = timedValue.value
        val time = timedValue.duration
        GeologistMod.logger.info("Measured for ${time.toLong(DurationUnit.MILLISECONDS)}ms")


        // The percentage is formatted to one decimal, for example 12.345 becomes "12.3%".
        var output = class_2561.method_43469("item.geologist.geologist_kit.analysed.item", class_2561.method_43470("%.1f%%".format(percent)).method_27692(class_124.field_1068), item.method_9518())
        output = output.method_27692(class_124.field_1080)
        playerEntity.method_7353(output, true)
    }

    override fun method_7851(itemStack: class_1799?, world: class_1937?, tooltip: MutableList<class_2561?>, tooltipContext: class_1836?) {
        tooltip.add(class_2561.method_43471("item.geologist.geologist_kit.tooltip.main").method_27692(class_124.field_1080))
    }

}
