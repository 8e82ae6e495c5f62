/*
 * Buckets an approximated signal's average into six levels with cut points at 0.1, 0.3, 0.5, 0.7
 * and 0.9, lower bounds inclusive. An average of 0.45 gives MODERATE, and a negative average gives
 * NEGLIGIBLE.
 */
package ru.fenrador.geologist.types

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import ru.fenrador.geologist.signal.ApproximatedValue

@Environment(EnvType.CLIENT)
enum class OreIndicator {
    NEGLIGIBLE,
    FAINT,
    MODERATE,
    SIGNIFICANT,
    STRONG,
    EXCEPTIONAL,
    ;

    companion object {
        fun from(value: ApproximatedValue): OreIndicator {
            return if (value.average < 0.1) NEGLIGIBLE
            else if (value.average < 0.3) FAINT
            else if (value.average < 0.5) MODERATE
            else if (value.average < 0.7) SIGNIFICANT
            else if (value.average < 0.9) STRONG
            else EXCEPTIONAL
        }
    }
}
