/*
 * A float rectangle held as two corner vectors, equal when both corners match.
 */
package ru.fenrador.math.axis_aligned.float32

import ru.fenrador.math.vector.float32.Vector2f

data class Box2f(val min: Vector2f, val max: Vector2f)
