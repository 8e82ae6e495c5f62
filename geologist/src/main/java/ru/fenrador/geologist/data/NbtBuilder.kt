/*
 * Converts mod values to and from NBT tags on item stacks. writeNbt and readNbt wrap access to a
 * stack's compound and turn any thrown error into a logged warning plus false or null, so the
 * helpers called inside them may throw. Vectors are stored as three-element lists in x, y, z order
 * and read back by index. Blocks are stored as identifier strings and resolved through the block
 * registry.
 */
package ru.fenrador.geologist.data

import net.minecraft.class_1799
import net.minecraft.class_2248
import net.minecraft.class_2487
import net.minecraft.class_2494
import net.minecraft.class_2497
import net.minecraft.class_2499
import net.minecraft.class_2519
import net.minecraft.class_2520
import net.minecraft.class_2960
import net.minecraft.class_7923
import ru.fenrador.geologist.GeologistMod
import ru.fenrador.geologist.util.identifier
import ru.fenrador.math.vector.float32.Vector3f
import ru.fenrador.math.vector.int32.Vector3i

object NbtBuilder {
    /**
     * Applies writer to the stack's compound, then stores that compound back on the stack; returns
     * true only if nothing threw.
     */
    fun writeNbt(stack: class_1799, writer: class_2487.() -> Unit): Boolean {
        return try {
            val nbt = stack.method_7948()!!
            writer(nbt)
            stack.method_7980(nbt)
            true
        } catch (e: Throwable) {
            GeologistMod.logger.warn("writeNbt", e)
            false
        }
    }

    /**
     * Gives null both when the stack has no compound and when reader throws, so a reader returning
     * null looks the same to callers.
     */
    fun <Result> readNbt(stack: class_1799, reader: class_2487.() -> Result): Result? {
        return try {
            stack.method_7969()?.let { nbt ->
                reader(nbt)
            }
        } catch (e: Throwable) {
            GeologistMod.logger.warn("readNbt", e)
            null
        }
    }

    /**
     * Indices 0, 1 and 2 hold x, y and z, matching getVector3i; for example (1, 2, 3) becomes the
     * int list [1, 2, 3].
     */
    fun Vector3i.toNbtVector3i(): class_2499 {
        val target = class_2499()
        target.add(class_2497.method_23247(x))
        target.add(class_2497.method_23247(y))
        target.add(class_2497.method_23247(z))
        return target
    }
    fun Vector3f.toNbtVector3f(): class_2499 {
        val target = class_2499()
        target.add(class_2494.method_23244(x))
        target.add(class_2494.method_23244(y))
        target.add(class_2494.method_23244(z))
        return target
    }

    fun List<Vector3i>.toNbtVector3iList(): class_2499 {
        val target = class_2499()
        forEach {
            target.add(it.toNbtVector3i())
        }
        return target
    }

    fun List<Float>.toNbtFloatList(): class_2499 {
        val target = class_2499()
        forEach {
            target.add(class_2494.method_23244(it))
        }
        return target
    }

    /**
     * An absent key gives null; an element that is not a list, or lacks ints at indices 0 to 2,
     * throws, which readNbt reports as null.
     */
    fun class_2487.getVector3iListOrNull(key: String): List<Vector3i>? {
        if (!this.method_10545(key)) return null
        // field_33259 is the NBT type id of a list
        return this.method_10554(key, class_2520.field_33259.toInt())!!.map {
            (it as class_2499).getVector3i()!!
        }
    }

    fun class_2487.getFloatListOrNull(key: String): List<Float>? {
        if (!this.method_10545(key)) return null
        // field_33255 is the NBT type id of a float
        return this.method_10554(key, class_2520.field_33255.toInt())!!.map {
            (it as class_2494).method_10700()
        }
    }
    fun class_2487.getVector3i(key: String): Vector3i? {
        // Gives null when the key is absent or holds something other than a list.
        val array = this.method_10580(key) as? class_2499 ?: return null
        return array.getVector3i()
    }
    fun class_2487.getVector3f(key: String): Vector3f? {
        val array = this.method_10580(key) as? class_2499 ?: return null
        return array.getVector3f()
    }
    fun class_2487.getFloatOrNull(key: String): Float? {
        // The key is checked first so a missing key gives null instead of the getter's own result.
        if (!this.method_10545(key)) return null
        return this.method_10583(key)
    }
    fun class_2487.getIntOrNull(key: String): Int? {
        if (!this.method_10545(key)) return null
        return this.method_10550(key)
    }

    fun class_2499.getVector3f(): Vector3f? {
        // Reading stops at the first entry that is not a float tag, giving null.
        val x = (this.method_10534(0) as? class_2494)?.method_10700() ?: return null
        val y = (this.method_10534(1) as? class_2494)?.method_10700() ?: return null
        val z = (this.method_10534(2) as? class_2494)?.method_10700() ?: return null
        return Vector3f(x, y, z)
    }
    fun class_2499.getVector3i(): Vector3i? {
        val x = (this.method_10534(0) as? class_2497)?.method_10701() ?: return null
        val y = (this.method_10534(1) as? class_2497)?.method_10701() ?: return null
        val z = (this.method_10534(2) as? class_2497)?.method_10701() ?: return null
        return Vector3i(x, y, z)
    }

    fun class_2248.toNbtBlock(): class_2519 {
        // getBlock turns this identifier string back into a block through the registry.
        return class_2519.method_23256(identifier().toString())
    }
    fun class_2487.getBlock(key: String): class_2248? {
        val name = this.method_10558(key)
        // An absent or empty name gives null without a registry lookup.
        if (name.isNullOrEmpty()) return null
        return class_7923.field_41175.method_10223(class_2960(name))
    }
}
