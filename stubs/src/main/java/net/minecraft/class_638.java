// Stand-in for Minecraft's ClientWorld: it keeps the break particles it was asked to show.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_638 extends class_1937 {
    public final List<class_2338> particles = new ArrayList<>();

    public class_638() { super(true); }

    @Override public void method_31595(class_2338 pos, class_2680 state) { particles.add(pos); }
}
