/*
 * Four fixed lists of block ids in "namespace:path" form, grouped by level, covering the vanilla
 * namespace and several mod namespaces. Nothing here checks that an id exists. Anything reading a
 * list gets plain strings and must resolve them itself, so a typo or an absent mod just yields an
 * id that matches nothing. No exact string repeats across the lists, although the same path can
 * appear under several namespaces.
 */
package ru.fenrador.geologist.model

object OreConfigList {
    /**
     * Eleven ids. tin_ore appears under three namespaces and lead_ore under two, each as a
     * separate entry.
     */
    val LEVEL_1 = listOf(
        // Vanilla Minecraft ores
        "minecraft:iron_ore",
        "minecraft:copper_ore",
        "minecraft:coal_ore",

        // Create
        "create:zinc_ore",

        // TechReborn
        "techreborn:tin_ore",
        "techreborn:lead_ore",

        // Indrev
        "indrev:tin_ore",
        "indrev:lead_ore",

        // Modern Industrialization
        "modern_industrialization:lignite_coal_ore",
        "modern_industrialization:bauxite_ore",
        "modern_industrialization:tin_ore"
    )

    /**
     * Sixteen ids. These include the nether ores and ancient_debris, plus silver_ore under three
     * namespaces.
     */
    val LEVEL_2 = listOf(
        // Vanilla Minecraft ores
        "minecraft:gold_ore",
        "minecraft:diamond_ore",
        "minecraft:lapis_ore",
        "minecraft:redstone_ore",
        "minecraft:emerald_ore",
        "minecraft:nether_gold_ore",
        "minecraft:nether_quartz_ore",
        "minecraft:ancient_debris",

        // TechReborn
        "techreborn:silver_ore",
        "techreborn:ruby_ore",
        "techreborn:sapphire_ore",

        // Indrev
        "indrev:silver_ore",
        "indrev:nikolite_ore",

        // Modern Industrialization
        "modern_industrialization:silver_ore",
        "modern_industrialization:nickel_ore",
        "modern_industrialization:antimony_ore"
    )

    /**
     * Fifteen ids, all from mod namespaces. Uranium appears as uranium_ore in two namespaces and
     * as uraninite_ore in a third.
     */
    val LEVEL_3 = listOf(
        // TechReborn
        "techreborn:iridium_ore",
        "techreborn:tungsten_ore",
        "techreborn:galena_ore",
        "techreborn:bauxite_ore",
        "techreborn:cinnabar_ore",

        // Modern Industrialization
        "modern_industrialization:tungsten_ore",
        "modern_industrialization:uranium_ore",
        "modern_industrialization:chrome_ore",
        "modern_industrialization:mozanite_ore",

        // MythicMetals
        "mythicmetals:adamantite_ore",
        "mythicmetals:orichalcum_ore",
        "mythicmetals:mythril_ore",
        "mythicmetals:carmot_ore",

        // Powah
        "powah:uraninite_ore",

        // Bigger Reactors
        "biggerreactors:uranium_ore"
    )

    /**
     * Twenty-three ids. This list mixes ordinary stone blocks such as andesite, deepslate and
     * limestone with ores, so a scan at this level can target rock types as well.
     */
    val LEVEL_4 = listOf(
        // Vanilla Minecraft
        "minecraft:andesite",
        "minecraft:diorite",
        "minecraft:granite",
        "minecraft:calcite",
        "minecraft:tuff",
        "minecraft:deepslate",

        // Create
        "create:limestone",
        "create:scoria",
        "create:crimsite",
        "create:asurine",
        "create:veridium",
        "create:ochrum",

        // Blockus
        "blockus:limestone",
        "blockus:marble",
        "blockus:bluestone",
        "blockus:viridite",

        // Modern Industrialization
        "modern_industrialization:salt_ore",
        "modern_industrialization:iridium_ore",

        // EndStones
        "end_stones:end_stone_iron_ore",
        "end_stones:end_stone_gold_ore",

        // Spectrum
        "spectrum:malachite_ore",
        "spectrum:azurite_ore",
        "spectrum:sparklestone_ore"
    )
}
