/*
 * A 3D integer box; byRadius spans center ± radius on each axis, so a radius of 1 covers 3×3×3
 * cells.
 */
package ru.fenrador.math.axis_aligned.int32

import ru.fenrador.math.vector.int32.Vector3i

/** Both corners are inclusive. */
data class Box3i(val min: Vector3i, val max: Vector3i) {
    companion object {
        fun byRadius(center: Vector3i, radius: Vector3i): Box3i = Box3i(center - radius, center + radius)
    }
}
