/*
 * A 3D integer vector with component-wise arithmetic and widening to doubles.
 */
package ru.fenrador.math.vector.int32

import ru.fenrador.math.vector.float64.Vector3d

data class Vector3i(val x: Int, val y: Int, val z: Int) {
    constructor(value: Int) : this(value, value, value)

    operator fun plus(other: Vector3i): Vector3i = Vector3i(x + other.x, y + other.y, z + other.z)

    operator fun minus(other: Vector3i): Vector3i = Vector3i(x - other.x, y - other.y, z - other.z)

    /**
     * Division truncates toward zero, so (-3, 3, 5) / 2 is (-1, 1, 2); dividing by 0 throws
     * ArithmeticException.
     */
    operator fun div(value: Int): Vector3i = Vector3i(x / value, y / value, z / value)

    fun toVector3d(): Vector3d = Vector3d(x.toDouble(), y.toDouble(), z.toDouble())

    companion object {
        val ZERO = Vector3i(0, 0, 0)
    }
}
