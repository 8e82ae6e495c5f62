// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.List;

public abstract class class_1297 implements class_5568 {
    private final class_1937 world;
    /**
     * Every entity sits at the origin here, while the game tracks its real position.
     */
    private final class_2338 blockPos = new class_2338(0, 0, 0);

    protected class_1297(class_1937 world) { this.world = world; }

    public class_1937 method_37908() { return world; }

    public void method_5783(class_3414 sound, float volume, float pitch) { world.sounds.add(sound); }

    public Iterable<class_1799> method_5877() { return List.of(); }

    @Override public class_2338 method_24515() { return blockPos; }
}
