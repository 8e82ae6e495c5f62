/*
 * Scores an approximation; summary multiplies the three scores and clamps to 0..1, so any zero
 * score zeroes it.
 */
package ru.fenrador.geologist.signal

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment

@Environment(EnvType.CLIENT)
data class Confidence(val directionScore: Float, val geometryScore: Float, val countScore: Float) {
    val summary = (directionScore * geometryScore * countScore).coerceIn(0f, 1f)
}
