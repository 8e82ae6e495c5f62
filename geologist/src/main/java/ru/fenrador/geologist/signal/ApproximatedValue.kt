/*
 * Holds the lowest, mean and highest of the normalized signal strengths.
 */
package ru.fenrador.geologist.signal

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment

@Environment(EnvType.CLIENT)
data class ApproximatedValue(val min: Float, val average: Float, val max: Float)
