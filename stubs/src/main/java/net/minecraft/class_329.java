// Stand-in for Minecraft's InGameHud: it keeps the overlay (action bar) message.
package net.minecraft;

public class class_329 {
    public class_2561 field_2018;

    /**
     * Ignores tinted, which makes the game cycle the text's colour.
     */
    public void method_1758(class_2561 message, boolean tinted) { field_2018 = message; }
}
