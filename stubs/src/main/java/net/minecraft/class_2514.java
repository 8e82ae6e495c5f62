// Stand-in for Minecraft's AbstractNbtNumber.
package net.minecraft;

public abstract class class_2514 implements class_2520 {
    public abstract int method_10701();

    public abstract float method_10700();

    @Override public class_2520 method_10707() { return this; }
}
