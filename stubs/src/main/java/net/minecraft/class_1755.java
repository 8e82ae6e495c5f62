// Stand-in for Minecraft's BucketItem: fills from water or lava in the block the player targets, taking one
// from the held stack and giving the filled bucket; empties into air there, giving the empty bucket; fails on
// any other block; passes when it aims at none.
package net.minecraft;

public class class_1755 extends class_1792 {
    public final class_3611 field_7905;

    public class_1755(class_3611 fluid, class_1793 settings) {
        super(settings);
        this.field_7905 = fluid;
    }

    @Override public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        class_2338 pos = user.target;
        if (pos == null) return class_1271.method_22430(stack);
        class_2248 block = world.method_8320(pos).method_26204();
        if (field_7905 == class_3612.field_15906) {
            if (block != class_2246.field_10382 && block != class_2246.field_10164) return class_1271.method_22431(stack);
            world.method_8501(pos, class_2246.field_10124.method_9564());
            // Creative players lose one here too; the game leaves their stack.
            stack.method_7939(stack.method_7947() - 1);
            return class_1271.method_22427(new class_1799(block == class_2246.field_10382 ? class_1802.field_8705 : class_1802.field_8187));
        }
        if (block != class_2246.field_10124) return class_1271.method_22431(stack);
        world.method_8501(pos, class_2246.field_10382.method_9564());
        return class_1271.method_22427(new class_1799(class_1802.field_8550));
    }
}
