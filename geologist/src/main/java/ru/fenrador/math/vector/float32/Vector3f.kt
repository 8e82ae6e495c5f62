/*
 * A 3D float vector with a Euclidean length, an x–z projection and a unit-length copy.
 */
package ru.fenrador.math.vector.float32

import kotlin.math.sqrt

data class Vector3f(val x: Float, val y: Float, val z: Float) {
    val xz: Vector2f
        get() = Vector2f(x, z)

    fun length(): Float = sqrt(x * x + y * y + z * z)

    /**
     * A zero vector gives NaN components here, and isFinite reports those as false.
     */
    fun normalize(): Vector3f {
        val length = length()
        return Vector3f(x / length, y / length, z / length)
    }

    fun isFinite(): Boolean = x.isFinite() && y.isFinite() && z.isFinite()
}
