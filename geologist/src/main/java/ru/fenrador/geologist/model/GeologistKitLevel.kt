/*
 * Four kit tiers, each with an id built from two strings and its wear and probe figures.
 * Durability doubles from 100 to 800 and max probes from 8 to 64 per tier, while the other values
 * stay the same.
 */
package ru.fenrador.geologist.model

import net.minecraft.class_2960

enum class GeologistKitLevel (
    val id: class_2960,
    val durability: Int,
    val minProbes: Int,
    val maxProbes: Int,
    val damagePerProbe: Int,
    val damagePerAnalyze: Int,
){
    LOW(class_2960("geologist", "geologist_kit1"),100, 4, 8,1, 8),
    MEDIUM(class_2960("geologist", "geologist_kit2"),200, 4, 16,1, 8),
    HIGH(class_2960("geologist", "geologist_kit3"),400, 4, 32,1, 8),
    MASTER(class_2960("geologist", "geologist_kit4"),800, 4, 64,1, 8),
}
