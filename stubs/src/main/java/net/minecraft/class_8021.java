// Stand-in for Minecraft's Widget.
package net.minecraft;

public interface class_8021 {
    int method_46426();

    int method_46427();
}
