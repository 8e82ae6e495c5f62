package ru.fenrador.math.iteration

import ru.fenrador.math.axis_aligned.int32.Box3i
import ru.fenrador.math.vector.int32.Vector3i

/**
 * Visits every step-th position on the surface of an inclusive [Box3i], each exactly once.
 * On each axis the sampled coordinates are min, min + step, ... plus max itself.
 */
class Box3FaceIterator(box: Box3i, step: Int) : Iterator<Vector3i> by iterator({
    require(step >= 1) { "step must be at least 1, was $step" }

    val xs = axisCoordinates(box.min.x, box.max.x, step)
    val ys = axisCoordinates(box.min.y, box.max.y, step)
    val zs = axisCoordinates(box.min.z, box.max.z, step)
    // When min == max on an axis the face pair collapses into one face.
    val zFaces = listOf(box.min.z, box.max.z).distinct()

    for (x in xs) {
        val onXFace = x == box.min.x || x == box.max.x
        for (y in ys) {
            val onYFace = y == box.min.y || y == box.max.y
            // Rows on neither an x nor a y face yield only their z-face cells, skipping the
            // inside.
            for (z in if (onXFace || onYFace) zs else zFaces) {
                yield(Vector3i(x, y, z))
            }
        }
    }
})

private fun axisCoordinates(min: Int, max: Int, step: Int): List<Int> {
    val coordinates = (min..max step step).toMutableList()
    // Appending max keeps the far face when step does not divide the span: 0..5 with step 2 gives
    // 0, 2, 4, 5.
    if (coordinates.lastOrNull() != max) coordinates.add(max)
    return coordinates
}
