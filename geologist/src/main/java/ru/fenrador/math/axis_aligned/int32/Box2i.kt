/*
 * An integer rectangle by its corners; byDimension sets max to min plus a size, and dimension
 * returns max minus min.
 */
package ru.fenrador.math.axis_aligned.int32

import ru.fenrador.math.vector.int32.Vector2i

data class Box2i(val min: Vector2i, val max: Vector2i) {
    val dimension: Vector2i
        get() = max - min

    companion object {
        fun byDimension(min: Vector2i, dimension: Vector2i): Box2i = Box2i(min, min + dimension)
    }
}
