/*
 * A 3D double vector with component-wise add, scale and divide, plus a dot product, length, unit
 * copy and narrowing to Float.
 */
package ru.fenrador.math.vector.float64

import ru.fenrador.math.vector.float32.Vector3f
import kotlin.math.sqrt

data class Vector3d(val x: Double, val y: Double, val z: Double) {
    operator fun plus(other: Vector3d): Vector3d = Vector3d(x + other.x, y + other.y, z + other.z)

    operator fun times(value: Double): Vector3d = Vector3d(x * value, y * value, z * value)

    operator fun div(value: Int): Vector3d = Vector3d(x / value, y / value, z / value)

    fun dot(other: Vector3d): Double = x * other.x + y * other.y + z * other.z

    /**
     * Takes the square root of the vector's dot product with itself, so (2, 3, 6) has length 7.
     */
    fun length(): Double = sqrt(dot(this))

    /**
     * A zero vector yields NaN components from 0/0.
     */
    fun normalize(): Vector3d {
        val length = length()
        return Vector3d(x / length, y / length, z / length)
    }

    fun toVector3f(): Vector3f = Vector3f(x.toFloat(), y.toFloat(), z.toFloat())

    companion object {
        val ZERO = Vector3d(0.0, 0.0, 0.0)
    }
}
