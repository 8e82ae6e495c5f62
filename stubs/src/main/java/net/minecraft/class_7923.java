// Stand-in for Minecraft's Registries.
package net.minecraft;

public class class_7923 {
    public static final class_7922<class_2248> field_41175 = new class_7922<>("minecraft:air");
    public static final class_7922<class_1792> field_41178 = new class_7922<>("minecraft:air");

    static {
        // Bootstrap: the game's blocks and items fill the registries before anyone reads them.
        Object blocks = class_2246.field_10124;
        Object items = class_1802.field_8162;
    }
}
