package ru.fenrador.math.vector.int32

/**
 * less and greaterOrEq test any component, so together they reject a point outside [0, dimension)
 * on either axis.
 */
data class Vector2i(val x: Int, val y: Int) {
    operator fun plus(other: Vector2i): Vector2i = Vector2i(x + other.x, y + other.y)

    operator fun minus(other: Vector2i): Vector2i = Vector2i(x - other.x, y - other.y)

    /** True when any component is smaller than the matching component of [other]. */
    fun less(other: Vector2i): Boolean = x < other.x || y < other.y

    /** True when any component is greater than or equal to the matching component of [other]. */
    fun greaterOrEq(other: Vector2i): Boolean = x >= other.x || y >= other.y

    companion object {
        val ZERO = Vector2i(0, 0)
    }
}
