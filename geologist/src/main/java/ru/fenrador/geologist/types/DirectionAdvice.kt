/*
 * Turns a 3D direction into one of eight horizontal compass points, or null when the vector is not
 * finite, shorter than 0.1, or close to vertical.
 */
package ru.fenrador.geologist.types

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import ru.fenrador.math.angle.float32.RadianFloat
import ru.fenrador.math.vector.float32.Vector3f
import kotlin.math.abs
import kotlin.math.atan2

@Environment(EnvType.CLIENT)
enum class DirectionAdvice {
    NORTH, NORTHEAST, EAST, SOUTHEAST, SOUTH, SOUTHWEST, WEST, NORTHWEST,
    ;

    companion object {
        fun from(direction: Vector3f): DirectionAdvice? {
            if (!direction.isFinite() || direction.length() < 0.1f) return null

            val normalizedDirection = direction.normalize()

            val dHeight = abs(normalizedDirection.y)
            // A unit vector with |y| of at least 0.87 lies within about 30 degrees of straight up
            // or down, so no horizontal advice is given.
            if (dHeight >= 0.87f) return null

            // atan2(z, x) in degrees falls in -180..180, so (0, 0, -1) gives -90 and NORTH, and
            // (1, 0, 0) gives 0 and EAST.
            val angle = RadianFloat(atan2(normalizedDirection.z, normalizedDirection.x)).toDegree().value

            return fromAngle(angle)
        }

        /**
         * Each sector is 45 degrees wide and centred on a multiple of 45; WEST covers both ends,
         * e.g. 170 and -170.
         */
        private fun fromAngle(angle: Float): DirectionAdvice? {
            return if (angle < -157.5f) WEST
            else if (angle in -157.5f..<-112.5f) NORTHWEST
            else if (angle in -112.5f..<-67.5f) NORTH
            else if (angle in -67.5f..<-22.5f) NORTHEAST
            else if (angle in -22.5f..<22.5f) EAST
            else if (angle in 22.5f..<67.5f) SOUTHEAST
            else if (angle in 67.5f..<112.5f) SOUTH
            else if (angle in 112.5f..<157.5f) SOUTHWEST
            else if (angle >= 157.5f) WEST
            else null
        }
    }
}
