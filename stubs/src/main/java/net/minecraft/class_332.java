// Stand-in for Minecraft's DrawContext: it keeps the strings, textures and items it was asked to draw. A texture
// whose file is not under assets/<namespace>/<path> on the classpath is an error, as a missing resource is.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> strings = new ArrayList<>();
    public final List<class_2960> textures = new ArrayList<>();
    public final List<class_1799> items = new ArrayList<>();

    public void method_25293(class_2960 texture, int x, int y, int width, int height, float u, float v,
                             int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        String path = "assets/" + texture.method_12836() + "/" + texture.method_12832();
        if (class_332.class.getClassLoader().getResource(path) == null) throw new IllegalStateException("Missing resource " + path);
        textures.add(texture);
    }

    /**
     * Draws and records nothing; the game fills the rectangle.
     */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
    }

    public void method_51428(class_1799 stack, int x, int y, int seed) { items.add(stack); }

    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        strings.add(text.method_10851());
        return x + textRenderer.method_27525(text);
    }
}
