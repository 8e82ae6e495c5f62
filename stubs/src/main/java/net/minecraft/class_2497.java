// Stand-in for Minecraft's NbtInt.
package net.minecraft;

public class class_2497 extends class_2514 {
    private final int value;

    private class_2497(int value) { this.value = value; }

    public static class_2497 method_23247(int value) { return new class_2497(value); }

    @Override public byte method_10711() { return 3; }

    @Override public int method_10701() { return value; }

    @Override public float method_10700() { return value; }

    @Override public boolean equals(Object o) { return o instanceof class_2497 other && other.value == value; }

    @Override public int hashCode() { return value; }
}
