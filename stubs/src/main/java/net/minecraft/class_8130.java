// Stand-in for Minecraft's AbstractTextWidget.
package net.minecraft;

public abstract class class_8130 extends class_339 {
    private final class_327 textRenderer;

    public class_8130(int x, int y, int width, int height, class_2561 message, class_327 textRenderer) {
        super(x, y, width, height, message);
        this.textRenderer = textRenderer;
    }

    protected class_327 method_48589() { return textRenderer; }

    @Override protected void method_47399(class_6382 builder) {
    }
}
