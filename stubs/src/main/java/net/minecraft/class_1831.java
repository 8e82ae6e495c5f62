// Stand-in for Minecraft's ToolItem.
package net.minecraft;

public class class_1831 extends class_1792 {
    public class_1831(class_1832 material, class_1793 settings) {
        // The material is ignored; the game takes durability from it.
        super(settings);
    }
}
