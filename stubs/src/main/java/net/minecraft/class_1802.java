// Stand-in for Minecraft's Items: air and the three buckets; block items come with class_2246.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8550 = register("bucket", new class_1755(class_3612.field_15906, new class_1792.class_1793().method_7889(16)));
    public static final class_1792 field_8705 = register("water_bucket", new class_1755(class_3612.field_15910, new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8187 = register("lava_bucket", new class_1755(class_3612.field_15908, new class_1792.class_1793().method_7889(1)));

    private static class_1792 register(String path, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("minecraft", path), item);
    }
}
