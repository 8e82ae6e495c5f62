// Stand-in for Minecraft's SoundEvents (the sounds the mod plays).
package net.minecraft;

public class class_3417 {
    public static final class_6880.class_6883<class_3414> field_14624 = new class_6880.class_6883<>(of("block.note_block.bass"));
    public static final class_6880.class_6883<class_3414> field_15204 = new class_6880.class_6883<>(of("block.note_block.hat"));
    public static final class_3414 field_14978 = of("block.brewing_stand.brew");
    public static final class_3414 field_15075 = of("entity.item.break");
    public static final class_3414 field_34376 = of("item.bundle.insert");

    private static class_3414 of(String path) { return new class_3414(new class_2960("minecraft", path)); }
}
