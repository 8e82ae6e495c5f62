// Stand-in for Minecraft's NbtElement.
package net.minecraft;

public interface class_2520 {
    byte field_33255 = 5;
    byte field_33259 = 9;

    byte method_10711();

    class_2520 method_10707();
}
