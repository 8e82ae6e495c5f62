// Stand-in for Minecraft's BlockTags: each tag holds the stand-in blocks that the game puts in it.
package net.minecraft;

import java.util.Set;

public final class class_3481 {
    public static final class_6862<class_2248> field_25806 = new class_6862<>(new class_2960("base_stone_overworld"), Set.of(
            class_2246.field_10340, class_2246.field_10474, class_2246.field_10508, class_2246.field_10115,
            class_2246.field_27165, class_2246.field_28888));
    public static final class_6862<class_2248> field_29822 = new class_6862<>(new class_2960("dirt"), Set.of());
    public static final class_6862<class_2248> field_15466 = new class_6862<>(new class_2960("sand"), Set.of());
    public static final class_6862<class_2248> field_36265 = new class_6862<>(new class_2960("terracotta"), Set.of());
}
