/*
 * Converts GeologistKitData to and from tags on an item stack, but only when the stack's item is a
 * GeologistKitItem; otherwise put returns false and get returns null. put writes a version number
 * and the collected probe positions. When a last scan result exists, put also writes its target
 * ore and two parallel lists, one of signal values and one of signal positions. get reads these
 * back only when the stored version equals CURRENT_VERSION, and it rebuilds the scan result by
 * pairing the two lists index by index.
 */
package ru.fenrador.geologist.data

import net.minecraft.class_1799
import ru.fenrador.geologist.data.NbtBuilder.getBlock
import ru.fenrador.geologist.data.NbtBuilder.getFloatListOrNull
import ru.fenrador.geologist.data.NbtBuilder.getVector3iListOrNull
import ru.fenrador.geologist.data.NbtBuilder.toNbtBlock
import ru.fenrador.geologist.data.NbtBuilder.toNbtFloatList
import ru.fenrador.geologist.data.NbtBuilder.toNbtVector3iList
import ru.fenrador.geologist.model.GeologistKitItem
import ru.fenrador.geologist.model.GeologistScanner
import ru.fenrador.geologist.model.SignalEntry

object GeologistKitNbt {
    /**
     * get rejects data written under any other version number instead of migrating it.
     */
    private const val CURRENT_VERSION = 5
    private const val VERSION_KEY = "version"
    private const val COLLECTED_PROBES_KEY = "collected_probes"
    private const val LAST_RESULT_TARGET_ORE_KEY = "last_result_target_ore"
    private const val LAST_RESULT_SIGNAL_VALUES = "last_result_probe_signals"
    private const val LAST_RESULT_SIGNAL_POSITIONS = "last_result_probe_positions"


    fun put(stack: class_1799, data: GeologistKitData): Boolean {
        val item = stack.method_7909()
        if (item !is GeologistKitItem) return false
        return NbtBuilder.writeNbt(stack) {
            method_10569(VERSION_KEY, CURRENT_VERSION)
            method_10566(COLLECTED_PROBES_KEY, data.collectedProbes.toList().toNbtVector3iList())

            if (data.lastResult != null) {
                method_10566(LAST_RESULT_TARGET_ORE_KEY, data.lastResult.targetOre.toNbtBlock())
                // Signals are narrowed to float here, so a value read back can differ slightly:
                // 0.1 returns as 0.10000000149011612.
                method_10566(LAST_RESULT_SIGNAL_VALUES, data.lastResult.signals.map { it.signal.toFloat() }.toNbtFloatList())
                method_10566(LAST_RESULT_SIGNAL_POSITIONS, data.lastResult.signals.map { it.position }.toNbtVector3iList())
            } else {
                method_10551(LAST_RESULT_TARGET_ORE_KEY)
            }
        }
    }

    fun get(stack: class_1799): GeologistKitData? {
        val item = stack.method_7909()
        if (item !is GeologistKitItem) return null

        return NbtBuilder.readNbt(stack) {
            val version = method_10550(VERSION_KEY)
            if (version != CURRENT_VERSION) {
                return@readNbt null
            }

            val collectedProbes = getVector3iListOrNull(COLLECTED_PROBES_KEY) ?: return@readNbt null
            // A missing ore block means there is no last result, and so does a missing signal
            // list; in both cases the collected probes are still returned.
            val lastResult = getBlock(LAST_RESULT_TARGET_ORE_KEY)?.let { lastTargetOre ->
                val lastValues = getFloatListOrNull(LAST_RESULT_SIGNAL_VALUES) ?: return@let null
                val lastPositions = getVector3iListOrNull(LAST_RESULT_SIGNAL_POSITIONS) ?: return@let null
                // Lists of different lengths throw IllegalArgumentException instead of returning
                // null.
                require(lastValues.size == lastPositions.size)

                val probes = lastPositions.mapIndexed {
                        idx, position -> SignalEntry(position, lastValues[idx].toDouble())
                }

                GeologistScanner.ScanResult(lastTargetOre, probes)
            }

            return@readNbt GeologistKitData(collectedProbes.toSet(), lastResult)
        }
    }
}
