// Stand-in for Minecraft's TextWidget; its alignment field_42121 is public here, since the mod sets it.
package net.minecraft;

public class class_7842 extends class_8130 {
    public float field_42121 = 0.5f;

    public class_7842(int x, int y, int width, int height, class_2561 message, class_327 textRenderer) {
        super(x, y, width, height, message, textRenderer);
    }

    @Override public void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        int textX = method_46426() + Math.round((field_22758 - method_48589().method_27525(method_25369())) * field_42121);
        // Top-aligned; the game centres text vertically.
        context.method_51439(method_48589(), method_25369(), textX, method_46427(), -1, true);
    }
}
