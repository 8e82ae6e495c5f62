// Stand-in for Minecraft's AbstractClientPlayerEntity.
package net.minecraft;

public abstract class class_742 extends class_1657 {
    public final class_638 field_17892;

    protected class_742(class_638 world) {
        super(world);
        this.field_17892 = world;
    }
}
