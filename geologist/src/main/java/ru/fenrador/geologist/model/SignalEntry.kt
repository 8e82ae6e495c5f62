/*
 * Pairs a probe position with the summed signal scanned there.
 */
package ru.fenrador.geologist.model

import ru.fenrador.math.vector.int32.Vector3i

data class SignalEntry(val position: Vector3i, val signal: Double)
