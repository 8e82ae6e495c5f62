package ru.fenrador.geologist.signal

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import ru.fenrador.math.vector.float32.Vector3f
import ru.fenrador.math.vector.int32.Vector3i

@Environment(EnvType.CLIENT)
data class SignalApproximation(
    val pivot: Vector3i?,
    val direction: Vector3f?,
    val strength: ApproximatedValue?,
    val confidence: Confidence
)
