package ru.fenrador.geologist.model

import net.minecraft.class_1268
import net.minecraft.class_1269
import net.minecraft.class_1271
import net.minecraft.class_1293
import net.minecraft.class_1294
import net.minecraft.class_1309
import net.minecraft.class_1657
import net.minecraft.class_1755
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1839
import net.minecraft.class_1937
import net.minecraft.class_3611
import net.minecraft.class_3612
import net.minecraft.class_5328
import ru.fenrador.geologist.GeologistMod

class WoodenBucketItem(fluid: class_3611, settings: class_1792.class_1793) : class_1755(fluid, settings) {
    override fun method_7836(world: class_1937, user: class_1657, hand: class_1268): class_1271<class_1799> {
        // The stack and its count are captured before the parent use runs, which takes one from
        // the stack when it fills, so a rejected swap can hand it back whole.
        val originalStack = user.method_5998(hand)
        val originalCount = originalStack.method_7947()


        val result = super.method_7836(world, user, hand)

        // A passed use (aimed at no block) starts drinking; a failed use is returned untouched; only a successful
        // use is rewritten.
        if (result.method_5467() == class_1269.field_5811) return class_5328.method_29282(world, user, hand)
        if (!result.method_5467().method_23665()) return result

        val resultStack = result.method_5466()

        val resultBucket = resultStack.method_7909() as? class_1755

        // Replace the vanilla bucket produced by emptying or filling with the matching wooden bucket
        val targetItem = when {
            // An empty wooden bucket must yield a water wooden bucket only when the vanilla result
            // is a water bucket; anything else falls back to the original stack.
            field_7905 == class_3612.field_15910 && resultBucket != null -> GeologistMod.EMPTY_WOODEN_BUCKET
            field_7905 == class_3612.field_15906 && resultBucket != null && resultBucket.field_7905 == class_3612.field_15910 -> GeologistMod.WATER_WOODEN_BUCKET
            else -> null
        }

        if (targetItem == null) {
            // Returning the captured stack keeps the wooden bucket from turning into a vanilla one
            // when no wooden variant fits.
            originalStack.method_7939(originalCount)
            return class_1271.method_22431(originalStack)
        }



        // The result is always a single fresh stack, so any count on the captured stack is not
        // carried over.
        return class_1271.method_22427(class_1799(targetItem))
    }

    override fun getRecipeRemainder(stack: class_1799): class_1799 {
        return useFullBucket(stack)
    }

    override fun method_7861(stack: class_1799, world: class_1937, user: class_1309): class_1799 {
        if (field_7905 == class_3612.field_15910) {
            // 20 * 30 ticks is 30 seconds at 20 ticks per second.
            user.method_6092(class_1293(class_1294.field_5903, 20 * 30))
            return useFullBucket(stack)
        } else {
            // Any other fluid returns a new stack of this item, so nothing is consumed.
            return class_1799(this)
        }
    }

    /**
     * The stack argument is ignored; the remainder is always one empty wooden bucket.
     */
    private fun useFullBucket(stack: class_1799): class_1799 {
        return class_1799(GeologistMod.EMPTY_WOODEN_BUCKET)
    }

    override fun method_7881(stack: class_1799): Int {
        return 32
    }

    override fun method_7853(stack: class_1799): class_1839 {
        return class_1839.field_8946
    }
}
