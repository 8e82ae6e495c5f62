// Stand-in for Minecraft's Screen: it keeps its children and draws them. method_37063 is public here, since the
// mod's GUIBuilder reaches it from outside the screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 implements class_364, class_4068 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;
    private final List<class_364> children = new ArrayList<>();

    protected class_437(class_2561 title) { this.field_22785 = title; }

    public class_2561 method_25440() { return field_22785; }

    public final void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    public List<class_364> method_25396() { return children; }

    public <T extends class_364 & class_4068> T method_37063(T element) {
        children.add(element);
        return element;
    }

    @Override public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_364 child : List.copyOf(children)) ((class_4068) child).method_25394(context, mouseX, mouseY, delta);
    }

    /**
     * The game's background depends on whether a world is loaded, but this stub always requests
     * one dark fill.
     */
    public void method_25420(class_332 context) { context.method_25294(0, 0, field_22789, field_22790, 0xC0101010); }

    public void method_25419() { field_22787.method_1507(null); }
}
