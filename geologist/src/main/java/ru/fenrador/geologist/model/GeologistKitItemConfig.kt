/*
 * Serializable scan settings: range and step limits, plus a list of block names.
 */
package ru.fenrador.geologist.model

import kotlinx.serialization.Serializable

@Serializable
class GeologistKitItemConfig(
    val maxRange: Int,
    val maxStep: Int,
    val allowedBlockNames: List<String>
)
