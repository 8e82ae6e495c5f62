// Stand-in for Minecraft's PressableWidget.
package net.minecraft;

public abstract class class_4264 extends class_339 {
    public class_4264(int x, int y, int width, int height, class_2561 message) { super(x, y, width, height, message); }

    public abstract void method_25306();

    /**
     * This draws only the message text, without the game's button background.
     */
    @Override public void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_51439(class_310.method_1551().field_1772, method_25369(), method_46426(), method_46427(), -1, true);
    }

    @Override protected void method_47399(class_6382 builder) {
    }
}
