/*
 * Client-side handlers for geologist kits: getKitOrNull finds the first kit among the player's
 * stacks, onUse opens a GeologistKitSelectionScreen for it, and onAddProbe turns a probe
 * collection result into a message, with particles on success. GeologistModClient assigns onUse
 * and onAddProbe to each kit item's callback slots, so the kit item decides when they run.
 */
package ru.fenrador.geologist

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_1657
import net.minecraft.class_1799
import net.minecraft.class_2561
import net.minecraft.class_310
import net.minecraft.class_746
import ru.fenrador.geologist.gui.GUIBuilder
import ru.fenrador.geologist.gui.GeologistKitSelectionScreen
import ru.fenrador.geologist.model.GeologistKitItem
import ru.fenrador.geologist.util.toBlockPos

@Environment(value = EnvType.CLIENT)
object ClientGeologistKitItem {

    /**
     * The screen gets the kit and stack found by getKitOrNull rather than the itemStack argument;
     * returns true only when a kit was found.
     */
    fun onUse(player: class_1657, itemStack: class_1799, item: GeologistKitItem): Boolean {
        val client = class_310.method_1551()

        getKitOrNull(player)?.let { (kit, stack) ->
            client.execute { client.method_1507(GeologistKitSelectionScreen(kit, stack)) }
            return true
        }
        return false
    }

    /**
     * Returns the first kit in iteration order; a null iterable or no kit at all gives null.
     */
    fun getKitOrNull(player: class_1657): Pair<GeologistKitItem, class_1799>? {
        player.method_5877()?.forEach {
            val item = it.method_7909()
            if (item is GeologistKitItem) {
                return item to it
            }
        }
        return null
    }

    fun onAddProbe(player: class_1657, itemStack: class_1799, kitItem: GeologistKitItem, result: GeologistKitItem.CollectResult) {
        // This unchecked cast throws ClassCastException for any other player type.
        player as class_746

        when (result.state) {
            GeologistKitItem.CollectResultState.SUCCESS_ADDED -> {
                // The message gets the collected count and the level's cap, e.g. 3 probes with
                // maxProbes 5 fills the key's two arguments with 3 and 5.
                GUIBuilder.showMessage(
                    class_2561.method_43469("item.geologist.sample_collected", result.data.collectedProbes.size, kitItem.level.maxProbes)
                )

                // Show the target block's break particles in the client world
                player.field_17892.method_31595(result.targetPos.toBlockPos(), result.targetBlock.method_9564())
            }
            GeologistKitItem.CollectResultState.BLOCK_NOT_SUPPORTED -> {
                GUIBuilder.showMessage(
                    class_2561.method_43471("item.geologist.block_not_supported")
                )
            }

            GeologistKitItem.CollectResultState.ALREADY_COLLECTED -> {
                GUIBuilder.showMessage(
                    class_2561.method_43471("item.geologist.already_collected")
                )
            }

            GeologistKitItem.CollectResultState.LIMIT_REACHED -> {
                GUIBuilder.showMessage(
                    class_2561.method_43471("item.geologist.limit_reached")
                )
            }
        }
    }
}
