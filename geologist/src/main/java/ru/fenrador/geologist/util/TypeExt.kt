/*
 * Returns the class_2960 that class_7923.field_41175 gives for a class_2248 through method_10221.
 */
package ru.fenrador.geologist.util

import net.minecraft.class_2248
import net.minecraft.class_2960
import net.minecraft.class_7923

fun class_2248.identifier(): class_2960 {
    return class_7923.field_41175.method_10221(this)
}
