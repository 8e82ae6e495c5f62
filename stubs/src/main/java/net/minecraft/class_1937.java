// Stand-in for Minecraft's World: blocks by position (air where none is set) and the sounds played in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_1936 {
    public final boolean field_9236;
    public final List<class_3414> sounds = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();

    public class_1937(boolean isClient) { this.field_9236 = isClient; }

    @Override public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        if (state.method_26204() == class_2246.field_10124) blocks.remove(pos);
        else blocks.put(pos, state);
        // Always true; the game gives false for an unchanged block.
        return true;
    }

    /** The game spawns break particles on the client; elsewhere it does nothing. */
    public void method_31595(class_2338 pos, class_2680 state) {
    }

    @Override public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }
}
