/*
 * Serializable list of allowed block names; it has no default, so decoding requires it.
 */
package ru.fenrador.geologist.model

import kotlinx.serialization.Serializable

@Serializable
class GeologistKitConfig(
    val allowedBlockNames: List<String>,
)
