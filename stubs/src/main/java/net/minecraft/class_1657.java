// Stand-in for Minecraft's PlayerEntity. target stands in for the game's ray cast: the block the player looks at.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();
    private final class_1796 cooldowns = new class_1796();
    public class_2338 target;

    protected class_1657(class_1937 world) { super(world); }

    public class_1656 method_31549() { return abilities; }

    public class_1796 method_7357() { return cooldowns; }
}
