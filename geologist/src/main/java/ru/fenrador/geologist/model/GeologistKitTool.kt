/*
 * Singleton implementation of class_1832 that returns fixed values: 100, 1f, 0f, 0 and 0. Its
 * method_8023 returns a class_1856 built from class_1802.field_8705.
 */
package ru.fenrador.geologist.model

import net.minecraft.class_1802
import net.minecraft.class_1832
import net.minecraft.class_1856
import net.minecraft.class_1935

object GeologistKitTool: class_1832 {
    override fun method_8025() = 100

    override fun method_8027() = 1f

    override fun method_8028() = 0f

    override fun method_8024() = 0

    override fun method_8026() = 0

    override fun method_8023(): class_1856 {
        return class_1856.method_8091(class_1802.field_8705)
    }
}
