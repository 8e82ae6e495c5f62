/*
 * Classifies a direction as UP, DOWN or SAME from the y component of its unit vector, and returns
 * null for non-finite vectors or those shorter than 0.1.
 */
package ru.fenrador.geologist.types

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import ru.fenrador.math.vector.float32.Vector3f

@Environment(EnvType.CLIENT)
enum class VerticalAdvice {
    UP, DOWN, SAME,
    ;

    companion object {
        fun from(direction: Vector3f): VerticalAdvice? {
            if (!direction.isFinite() || direction.length() < 0.1f) return null

            val normalizedDirection = direction.normalize()

            val dHeight = normalizedDirection.y
            // y = ±0.5 marks 30 degrees above or below horizontal; (1, 1, 0) normalizes to y ≈
            // 0.707 and gives UP.
            if (dHeight >= 0.5f) return UP
            else if (dHeight <= -0.5f) return DOWN

            return SAME
        }
    }
}
