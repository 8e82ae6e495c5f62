// Stand-in for Minecraft's TextRenderer: six pixels a character, nine a line.
package net.minecraft;

public class class_327 {
    public final int field_2000 = 9;

    /**
     * The game measures each glyph's width instead.
     */
    public int method_27525(class_5348 text) { return text.method_10851().length() * 6; }
}
