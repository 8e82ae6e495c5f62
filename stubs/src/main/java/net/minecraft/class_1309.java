// Stand-in for Minecraft's LivingEntity: its two hand stacks, the hand it is using and for how long, and its status
// effects.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1309 extends class_1297 {
    private class_1799 mainHand = class_1799.field_8037;
    private class_1799 offHand = class_1799.field_8037;
    private final List<class_1293> effects = new ArrayList<>();
    /** The hand being used, or null, and the ticks its use has left; the host counts them down. */
    public class_1268 usingHand;
    public int useTimeLeft;

    protected class_1309(class_1937 world) { super(world); }

    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? mainHand : offHand; }

    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) mainHand = stack;
        else offHand = stack;
    }

    public void method_6019(class_1268 hand) {
        usingHand = hand;
        useTimeLeft = method_5998(hand).method_7909().method_7881(method_5998(hand));
    }

    public class_1799 method_6047() { return mainHand; }

    public class_1799 method_6079() { return offHand; }

    @Override public Iterable<class_1799> method_5877() { return List.of(mainHand, offHand); }

    /**
     * Appends even a repeated type; the game merges with the existing effect.
     */
    public boolean method_6092(class_1293 effect) { return effects.add(effect); }

    public List<class_1293> method_6026() { return effects; }

    public void method_20235(class_1304 slot) {
    }
}
