package ru.fenrador.geologist.model

import kotlinx.serialization.Serializable

/**
 * Each kit's ore list holds every lower level's ores plus one more level; maxRange grows by 16 per
 * tier, from 48 to 96, while maxStep stays 3.
 */
@Serializable
class GeologistConfig(
    val lowKit: GeologistKitItemConfig = GeologistKitItemConfig(
        maxRange = 48,
        maxStep = 3,
        allowedBlockNames = OreConfigList.LEVEL_1
    ),
    val mediumKit: GeologistKitItemConfig = GeologistKitItemConfig(
        maxRange = 64,
        maxStep = 3,
        allowedBlockNames = OreConfigList.LEVEL_1 + OreConfigList.LEVEL_2
    ),
    val highKit: GeologistKitItemConfig = GeologistKitItemConfig(
        maxRange = 80,
        maxStep = 3,
        allowedBlockNames = OreConfigList.LEVEL_1 + OreConfigList.LEVEL_2 + OreConfigList.LEVEL_3
    ),
    val masterKit: GeologistKitItemConfig = GeologistKitItemConfig(
        maxRange = 96,
        maxStep = 3,
        allowedBlockNames = OreConfigList.LEVEL_1 + OreConfigList.LEVEL_2 + OreConfigList.LEVEL_3 + OreConfigList.LEVEL_4
    ),
)
