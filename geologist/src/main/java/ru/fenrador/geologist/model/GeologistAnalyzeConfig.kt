/*
 * Serializable step range from stepMin to stepMax, defaulting to 0 and 128 when omitted.
 */
package ru.fenrador.geologist.model

import io.github.xn32.json5k.SerialComment
import kotlinx.serialization.Serializable

@Serializable
class GeologistAnalyzeConfig(
    @SerialComment("first step")
    val stepMin: Int = 0,

    @SerialComment("last step")
    val stepMax: Int = 128,


    )
