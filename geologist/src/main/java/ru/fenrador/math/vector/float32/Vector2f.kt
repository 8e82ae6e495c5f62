/*
 * A 2D float vector whose length is Euclidean, so (3, 4) gives 5.
 */
package ru.fenrador.math.vector.float32

import kotlin.math.sqrt

data class Vector2f(val x: Float, val y: Float) {
    fun length(): Float = sqrt(x * x + y * y)
}
