/*
 * Converts class_2338 and class_243 values into the project's vector types, with a conversion back
 * to class_2338, and adds 2D index and box helpers plus sums and averages of vector collections.
 * The OrNull variants return null for an empty collection, while sum and average throw through
 * require on one. Average divides the result of sum by the element count. JvmName annotations keep
 * the Vector3d and Vector3i overloads from clashing after type erasure.
 */
package ru.fenrador.geologist.util

import net.minecraft.class_2338
import net.minecraft.class_243
import ru.fenrador.math.array.ArrayAccessND
import ru.fenrador.math.axis_aligned.int32.Box2i
import ru.fenrador.math.vector.float64.Vector3d
import ru.fenrador.math.vector.int32.Vector2i
import ru.fenrador.math.vector.int32.Vector3i
import kotlin.math.max

fun class_2338.toVector3i(): Vector3i {
    return Vector3i(method_10263(), method_10264(), method_10260())
}

fun Vector3i.toBlockPos(): class_2338 {
    return class_2338(x, y, z)
}

fun class_243.toVector3d(): Vector3d {
    return Vector3d(field_1352, field_1351, field_1350)
}

/**
 * Row-major index of [position] inside [dimension], or null when the position is out of range.
 */
fun ArrayAccessND.index2DOrNull(dimension: Vector2i, position: Vector2i): Int? {
    // Out-of-range positions return null before any index is computed; for dimension (4, 3) and
    // position (2, 1) the result is 2 + 4 * 1 = 6.
    if (position.less(Vector2i.ZERO) || position.greaterOrEq(dimension)) return null
    return position.x + dimension.x * position.y
}

fun Box2i.move(offset: Vector2i): Box2i {
    return copy(min = min + offset, max = max + offset)
}

fun Box2i.move(dx: Int, dy: Int): Box2i {
    return move(Vector2i(dx, dy))
}

fun Box2i.Companion.byComponent(x: Int, y: Int, width: Int, height: Int): Box2i {
    // Width and height below 1 are raised to 1, so byComponent(5, 5, 0, 3) builds a box of
    // dimension (1, 3) starting at (5, 5).
    return Box2i.byDimension(Vector2i(x, y), Vector2i(max(1, width), max(1, height)))
}

fun Collection<Vector3d>.sumOrNull(): Vector3d? {
    return if (isEmpty()) null else sum()
}

fun Collection<Vector3d>.sum(): Vector3d {
    require(isNotEmpty())

    return fold(Vector3d.ZERO) { acc, value -> acc + value }
}

@JvmName("sumOrNullVector3i")
fun Collection<Vector3i>.sumOrNull(): Vector3i? {
    return if (isEmpty()) null else sum()
}

@JvmName("sumVector3i")
fun Collection<Vector3i>.sum(): Vector3i {
    require(isNotEmpty())

    return fold(Vector3i.ZERO) { acc, value -> acc + value }
}


fun Collection<Vector3d>.averageOrNull(): Vector3d? {
    return if (isEmpty()) null else average()
}

fun Collection<Vector3d>.average(): Vector3d {
    require(isNotEmpty())
    // A single element is returned as it is, skipping the fold and the division.
    if (size == 1) return first()
    return sum() / size
}

@JvmName("averageOrNullVector3i")
fun Collection<Vector3i>.averageOrNull(): Vector3i? {
    return if (isEmpty()) null else average()
}

@JvmName("averageVector3i")
fun Collection<Vector3i>.average(): Vector3i {
    require(isNotEmpty())
    if (size == 1) return first()
    return sum() / size
}
