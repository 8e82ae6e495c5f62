/*
 * Estimates a signal source from readings. approximate compares every pair of distinct,
 * non-negligible readings, weights each offset from weaker to stronger by its signal gap, and
 * averages them into one direction. calculateConfidence scores how well those offsets agree, how
 * many axes they span and how many readings exist. Strength is reported as the spread of
 * normalized signals.
 */
@file:Environment(EnvType.CLIENT)

package ru.fenrador.geologist.signal

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.sign
import kotlin.math.sqrt
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import ru.fenrador.geologist.model.SignalEntry
import ru.fenrador.geologist.util.average
import ru.fenrador.math.vector.float32.Vector3f
import ru.fenrador.math.vector.float64.Vector3d
import ru.fenrador.math.vector.int32.Vector3i

@Environment(EnvType.CLIENT)
data class SignalApproximation(
    val pivot: Vector3i?,
    val direction: Vector3f?,
    val strength: ApproximatedValue?,
    val confidence: Confidence
)

fun List<SignalEntry>.approximate(): SignalApproximation {
    val lowestValue = 0.0001

    /**
     * Readings at or below 0.0001 are dropped, and only the first reading per position is kept.
     */
    val uniqueSignals = this.filter { it.signal > lowestValue }.distinctBy { it.position }
    /**
     * With fewer than two readings no pair exists, so only the lone position, if any, is returned
     * with zero confidence.
     */
    if (uniqueSignals.size < 2) {
        return SignalApproximation(
            uniqueSignals.firstOrNull()?.position,
            null,
            null,
            Confidence(0f, 0f, 0f)
        )
    }

    val directionMap = mutableMapOf<Vector3d, Double>()
    var averageDirection = Vector3d.ZERO

    for (i in uniqueSignals.indices) {
        for (j in i + 1 until uniqueSignals.size) {
            val p1 = uniqueSignals[i]
            val p2 = uniqueSignals[j]

            val (lower, higher) = if (p1.signal < p2.signal) p1 to p2 else p2 to p1

            val delta = higher.signal - lower.signal
            // For signals 0.8 and 1.0 the relative gap is 0.2, above 0.05, so the pair counts;
            // 0.98 and 1.0 give 0.02 and are skipped.
            val relative = delta / max(higher.signal, lower.signal)

            if (relative > 0.05) {
                val direction = (higher.position - lower.position).toVector3d()
                // Positions are distinct after filtering, so the offset is never zero and this
                // requirement holds.
                require(direction.toVector3f().length() > lowestValue)

                val weight = delta
                // Equal offsets from different pairs overwrite each other in the map, yet every
                // one still adds to averageDirection.
                directionMap[direction] = weight
                averageDirection += direction * weight
            }
        }
    }

    val finalDirection = if (averageDirection.length() > lowestValue) {
        averageDirection.normalize().toVector3f()
    } else {
        null
    }

    /**
     * The center and the point count use all readings, including those filtered out above.
     */
    val points = this.map { it.position }
    val center = points.average()
    val confidence = calculateConfidence(points, directionMap)

    val normalized = uniqueSignals.map { normalizeSignal(it.signal) }

    return SignalApproximation(
        center,
        finalDirection,
        ApproximatedValue(
            normalized.min().toFloat(),
            normalized.average().toFloat(),
            normalized.max().toFloat(),
        ),
        confidence
    )
}

fun normalizeSignal(value: Double): Double {
    // Signal 1.0 maps to 0.5, and anything of 4.0 or more maps to 1.
    return (sqrt(value) * 0.5).coerceIn(0.0, 1.0)
}

fun calculateConfidence(
    points: List<Vector3i>,
    directions: Map<Vector3d, Double>
): Confidence {
    val geometryConfidence = getGeometryByDirections(directions.keys.toList())

    val alignment =
        if (directions.isEmpty()) {
            0f
        } else {
            val meanDirection =
                directions.entries.fold(Vector3d.ZERO) { acc, (d, w) ->
                    acc + d.normalize() * w
                }.normalize()

            val totalWeight = directions.values.sum()
            val similarity =
                directions.entries.sumOf { (d, w) ->
                    d.normalize().dot(meanDirection) * w
                } / totalWeight

            similarity.toFloat().coerceIn(0f, 1f)
        }

    // Eight or more readings give a full score; four give 0.5.
    val pointScore = (points.size / 8f).coerceIn(0f, 1f)

    return Confidence(alignment, geometryConfidence, pointScore)

}

fun getGeometryByDirections(directionList: List<Vector3d>): Float {
    val axisDirectionList = directionList.map { direction ->
        direction.toAxisDirection()
    }.filter {
        it != Vector3i.ZERO
    }

    val hasX = axisDirectionList.any { it.x != 0 }
    val hasY = axisDirectionList.any { it.y != 0 }
    val hasZ = axisDirectionList.any { it.z != 0 }

    val usedAxisCount = listOf(hasX, hasY, hasZ).count { it }

    // An empty list counts zero axes and falls to 0.1, which is above the single-axis 0.05.
    return when (usedAxisCount) {
        1 -> 0.05f
        2 -> 0.5f
        3 -> 1f
        else -> 0.1f
    }
}

// Keeps only the dominant component(s) as unit signs
fun Vector3d.toAxisDirection(): Vector3i {
    // Every tied component is kept, so (2, -2, 1) becomes (1, -1, 0), and a zero vector yields
    // zero.
    val maxAbs = maxOf(abs(x), abs(y), abs(z))

    return Vector3i(
        if (abs(x) == maxAbs) x.sign.toInt() else 0,
        if (abs(y) == maxAbs) y.sign.toInt() else 0,
        if (abs(z) == maxAbs) z.sign.toInt() else 0
    )
}
