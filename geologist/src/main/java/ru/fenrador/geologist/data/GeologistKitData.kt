/*
 * Holds a kit's collected probe positions and its last scan result; EMPTY has neither.
 */
package ru.fenrador.geologist.data

import ru.fenrador.geologist.model.GeologistScanner
import ru.fenrador.math.vector.int32.Vector3i

data class GeologistKitData(
    val collectedProbes: Set<Vector3i>,
    val lastResult: GeologistScanner.ScanResult?,
) {
    companion object {
        val EMPTY = GeologistKitData(emptySet(), null)
    }
}
