/*
 * Sorts a 3D direction vector into one of eight horizontal compass points, or UP or DOWN, on the
 * client only. from normalizes the vector and picks a vertical result when the height outweighs
 * the horizontal length. Otherwise it turns the x/z heading into degrees and passes it to
 * fromAngle.
 */
package ru.fenrador.geologist.types

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import ru.fenrador.math.angle.float32.DegreeFloat
import ru.fenrador.math.angle.float32.RadianFloat
import ru.fenrador.math.vector.float32.Vector3f
import kotlin.math.abs
import kotlin.math.atan2

@Environment(EnvType.CLIENT)
enum class CompassDirection {
    NORTH,
    NORTHEAST,
    EAST,
    SOUTHEAST,
    SOUTH,
    SOUTHWEST,
    WEST,
    NORTHWEST,
    UP,
    DOWN,
    UNKNOWN;

    @Environment(EnvType.CLIENT)
    companion object {
        fun from(direction: Vector3f): CompassDirection {
            val normalizedDirection = direction.normalize()

            val dHeight = normalizedDirection.y
            val dFlat = normalizedDirection.xz.length()
            // Vertical wins when the vector is steeper than 45 degrees, e.g. (0, 2, 1) normalizes
            // to y ≈ 0.894 against a flat length ≈ 0.447, giving UP.
            if (abs(dHeight) > dFlat) {
                return if (dHeight >= 0) UP else DOWN
            }

            // Calculate the angle using the arctangent of the dZ and dX components.
            val angle = RadianFloat(atan2(normalizedDirection.z, normalizedDirection.x)).toDegree()

            // Map the angle to one of the eight compass directions.
            return fromAngle(angle)
        }

        /**
         * Sectors are 45 degrees wide and centred on multiples of 45: +x is EAST, +z is SOUTH and
         * -z is NORTH, so 30 degrees gives SOUTHEAST.
         */
        private fun fromAngle(angle: DegreeFloat): CompassDirection {
            return angle.value.run {
                // A value that fails every range, such as NaN, falls through to UNKNOWN.
                when {
                    this >= -22.5f && this < 22.5f -> EAST
                    this >= 22.5f && this < 67.5f -> SOUTHEAST
                    this >= 67.5f && this < 112.5f -> SOUTH
                    this >= 112.5f && this < 157.5f -> SOUTHWEST
                    // The west sector wraps around ±180 degrees, so it joins two half-ranges with
                    // "or".
                    this >= 157.5f || this < -157.5f -> WEST
                    this >= -157.5f && this < -112.5f -> NORTHWEST
                    this >= -112.5f && this < -67.5f -> NORTH
                    this >= -67.5f && this < -22.5f -> NORTHEAST
                    else -> UNKNOWN
                }
            }
        }
    }
}
