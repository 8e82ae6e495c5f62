// Stand-in for Minecraft's Blocks: air, stone, water, lava, the blocks the mod names, and the vanilla ores and stones
// of its ore lists, each registered with its block item as the game does.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air", false);
    public static final class_2248 field_10340 = register("stone", true);
    public static final class_2248 field_10382 = register("water", false);
    public static final class_2248 field_10164 = register("lava", false);
    public static final class_2248 field_10255 = register("gravel", true);
    public static final class_2248 field_10460 = register("clay", true);
    public static final class_2248 field_10515 = register("netherrack", true);
    public static final class_2248 field_10471 = register("end_stone", true);
    public static final class_2248 field_10212 = register("iron_ore", true);
    public static final class_2248 field_27120 = register("copper_ore", true);
    public static final class_2248 field_10418 = register("coal_ore", true);
    public static final class_2248 field_10571 = register("gold_ore", true);
    public static final class_2248 field_10442 = register("diamond_ore", true);
    public static final class_2248 field_10090 = register("lapis_ore", true);
    public static final class_2248 field_10080 = register("redstone_ore", true);
    public static final class_2248 field_10013 = register("emerald_ore", true);
    public static final class_2248 field_23077 = register("nether_gold_ore", true);
    public static final class_2248 field_10213 = register("nether_quartz_ore", true);
    public static final class_2248 field_22109 = register("ancient_debris", true);
    public static final class_2248 field_10115 = register("andesite", true);
    public static final class_2248 field_10508 = register("diorite", true);
    public static final class_2248 field_10474 = register("granite", true);
    public static final class_2248 field_27114 = register("calcite", true);
    public static final class_2248 field_27165 = register("tuff", true);
    public static final class_2248 field_28888 = register("deepslate", true);

    private static class_2248 register(String path, boolean withItem) {
        class_2960 id = new class_2960("minecraft", path);
        // Each block is a bare block with no settings, so the game's hardness, fluid and tool
        // rules are absent.
        class_2248 block = class_2378.method_10230(class_7923.field_41175, id, new class_2248());
        if (withItem) class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()));
        return block;
    }
}
