/*
 * Holds a radian Float; toDegree multiplies by 180/π, so π gives about 180.
 */
package ru.fenrador.math.angle.float32

import kotlin.math.PI

@JvmInline
value class RadianFloat(val value: Float) {
    fun toDegree(): DegreeFloat = DegreeFloat(value * (180.0 / PI).toFloat())
}
