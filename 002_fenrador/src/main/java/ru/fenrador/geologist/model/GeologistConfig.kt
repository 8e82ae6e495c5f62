package ru.fenrador.geologist.model

import kotlinx.serialization.Serializable

/**
 * Each kit's ore list holds every lower level's ores plus one more level; limit grows by 16 per
 * tier, from 48 to 96, while headRange stays 3.
 */
@Serializable
class GeologistConfig(
    val lowKit: GeologistKitItemConfig = GeologistKitItemConfig(
        limit = 48,
        headRange = 3,
        oreList = OreConfigList.LEVEL_1
    ),
    val mediumKit: GeologistKitItemConfig = GeologistKitItemConfig(
        limit = 64,
        headRange = 3,
        oreList = OreConfigList.LEVEL_1 + OreConfigList.LEVEL_2
    ),
    val highKit: GeologistKitItemConfig = GeologistKitItemConfig(
        limit = 80,
        headRange = 3,
        oreList = OreConfigList.LEVEL_1 + OreConfigList.LEVEL_2 + OreConfigList.LEVEL_3
    ),
    val masterKit: GeologistKitItemConfig = GeologistKitItemConfig(
        limit = 96,
        headRange = 3,
        oreList = OreConfigList.LEVEL_1 + OreConfigList.LEVEL_2 + OreConfigList.LEVEL_3 + OreConfigList.LEVEL_4
    ),
)
