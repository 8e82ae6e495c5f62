// Stand-in for Minecraft's NbtFloat.
package net.minecraft;

public class class_2494 extends class_2514 {
    private final float value;

    private class_2494(float value) { this.value = value; }

    public static class_2494 method_23244(float value) { return new class_2494(value); }

    @Override public byte method_10711() { return 5; }

    /**
     * Truncates toward zero, so -1.5f gives -1; the game floors, giving -2.
     */
    @Override public int method_10701() { return (int) value; }

    @Override public float method_10700() { return value; }

    @Override public boolean equals(Object o) { return o instanceof class_2494 other && other.value == value; }

    @Override public int hashCode() { return Float.hashCode(value); }
}
