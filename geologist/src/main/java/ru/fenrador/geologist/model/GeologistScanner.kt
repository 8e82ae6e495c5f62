/*
 * Scores each probe by the target blocks around it. scanProbe grows a cube shell from radius 0 to
 * config.maxRange and sums inverse-distance weights for matches. calculateStepSize sets how far
 * each next shell moves out.
 */
package ru.fenrador.geologist.model

import net.minecraft.class_1937
import net.minecraft.class_2248
import ru.fenrador.geologist.util.toBlockPos
import ru.fenrador.math.axis_aligned.int32.Box3i
import ru.fenrador.math.iteration.Box3FaceIterator
import ru.fenrador.math.vector.int32.Vector3i
import kotlin.math.log2
import kotlin.math.max

class GeologistScanner(
    val world: class_1937,
    val probePositions: List<Vector3i>,
    val targetOre: class_2248,
    val config: GeologistKitItemConfig
) {
    data class ScanResult(val targetOre: class_2248, val signals: List<SignalEntry>)

    fun scan(): ScanResult {
        val probeList = probePositions.map {
            SignalEntry(it, scanProbe(it))
        }

        return ScanResult(targetOre, probeList)
    }

    private fun scanProbe(probePos: Vector3i): Double {
        var totalSignal = 0.0
        var currentRadius = 0

        while (currentRadius <= config.maxRange) {
            val stepSize = calculateStepSize(currentRadius)

            Box3FaceIterator(Box3i.byRadius(probePos, Vector3i(currentRadius)), stepSize).let { iterator ->
                while (iterator.hasNext()) {
                    val scanPos = iterator.next()
                    val block = world.method_8320(scanPos.toBlockPos()).method_26204()
                    // Clamped to 1, so a match at the probe itself counts as 1 instead of dividing
                    // by zero.
                    val distance = max(1.0, (scanPos - probePos).toVector3d().length())
                    // At step 3, a match 6 blocks away adds 3 × 1/6 = 0.5.
                    val stepCompensation = max(1.0, stepSize.toDouble())
                    val distanceFactor = 1.0 / distance

                    if (block == targetOre) {
                        totalSignal += distanceFactor * stepCompensation
                    }

                }
            }

            // Radii between steps are skipped. The step is never below 1, so the radius keeps
            // growing.
            currentRadius += stepSize
        }

        return totalSignal
    }

    /**
     * Calculate the step size for a given radius.
     * The step grows with the radius, from 1 near the probe up to maxStep.
     */
    fun calculateStepSize(currentRadius: Int): Int {
        // With maxRange 64 and maxStep 4, radius 0 is treated as 1, so log2(64)=6 and 4-6 clamps
        // to 1. Radius 16 gives step 2, and radius 64 gives step 4. A maxStep below 1 makes
        // coerceIn throw.
        val divisions = log2(config.maxRange.toFloat() / max(1, currentRadius))
        return (config.maxStep - divisions.toInt()).coerceIn(1..config.maxStep)
    }
}
