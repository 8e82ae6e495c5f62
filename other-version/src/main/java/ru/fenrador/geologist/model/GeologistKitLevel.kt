/*
 * Four geologist kit tiers, each giving an identifier, a durability, a probe-count range, and the
 * damage taken per probe and per analysis.
 */
package ru.fenrador.geologist.model

import net.minecraft.class_2960

enum class GeologistKitLevel(
    val id: class_2960,
    val durability: Int,
    val minProbes: Int,
    val maxProbes: Int,
    val damagePerProbe: Int,
    val damagePerAnalyze: Int,
) {
    /**
     * Durability quadruples from tier to tier (100 to 6400) and maxProbes rises by eight each
     * time, while minProbes and both damage costs stay the same.
     */
    LOW(
        class_2960("geologist", "geologist_kit1"),
        100,
        3, 8,
        1, 8
    ),
    MEDIUM(
        class_2960("geologist", "geologist_kit2"),
        400,
        3, 16,
        1, 8
    ),
    HIGH(
        class_2960("geologist", "geologist_kit3"),
        1600,
        3, 24,
        1, 8
    ),
    MASTER(
        class_2960("geologist", "geologist_kit4"),
        6400,
        3, 32,
        1, 8
    ),
}
