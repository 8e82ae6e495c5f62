/*
 * Starts one session and checks what loading the mod registered: a kit per GeologistKitLevel
 * carrying that level and its durability, both wooden buckets, exactly the kits in the
 * class_7706.field_41060 group, and the first kit's tooltip line.
 */
package ru.fenrador.geologist

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents
import net.minecraft.class_1799
import net.minecraft.class_2561
import net.minecraft.class_2960
import net.minecraft.class_7706
import net.minecraft.class_7923
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import ru.fenrador.geologist.model.GeologistKitLevel
import ru.fenrador.geologist.model.WoodenBucketItem
import standin.Host

class LaunchTest {
    @Test
    fun `loading through fabric mod json registers the kits and buckets`() {
        Host()
        // Ordinals count from 0 and kit ids from 1, so level ordinal 0 is geologist_kit1.
        val kits = GeologistKitLevel.entries.map { level ->
            kit(level.ordinal + 1).also {
                assertEquals(level, it.level)
                assertEquals(level.durability, it.method_7841())
                assertEquals(4, it.method_7882())
            }
        }
        for (name in listOf("wooden_bucket", "water_wooden_bucket")) {
            val bucket = class_7923.field_41178.method_10223(class_2960("geologist", name)) as WoodenBucketItem
            assertEquals(listOf(1, 8), listOf(bucket.method_7882(), bucket.method_7841()))
        }

        // Running the group's invoker fills this entries object with whatever the listeners add.
        val tools = FabricItemGroupEntries()
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(tools)
        assertEquals(kits.toSet(), tools.displayStacks.map { it.method_7909() }.toSet())

        val tooltip = mutableListOf<class_2561>()
        kits[0].method_7851(class_1799(kits[0]), null, tooltip, null)
        assertEquals(listOf("Hit stone to collect samples, then use the kit to analyze them"), tooltip.map { it.method_10851() })
    }
}
