/*
 * Checks the wooden buckets on both sides. The empty one takes water from a source, and a second
 * use pours it back into the same spot. The water one is drunk when nothing is targeted and serves
 * as a recipe remainder. A use on a block it cannot take leaves the stack as it was.
 */
package ru.fenrador.geologist

import net.minecraft.class_1268
import net.minecraft.class_1294
import net.minecraft.class_1799
import net.minecraft.class_2246
import net.minecraft.class_2338
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import standin.Host

class WoodenBucketTest {
    private val empty = GeologistMod.EMPTY_WOODEN_BUCKET
    private val water = GeologistMod.WATER_WOODEN_BUCKET

    @Test
    fun `the wooden bucket fills from water and empties into air`() {
        val host = Host()
        val pond = class_2338(0, 60, 0)
        host.setBlock(pond, class_2246.field_10382.method_9564())
        host.give(class_1268.field_5808, class_1799(empty))
        host.lookAt(pond)
        host.use(class_1268.field_5808)
        assertEquals(listOf(water, water), listOf(host.serverPlayer, host.clientPlayer).map { it.method_6047().method_7909() })
        assertEquals(class_2246.field_10124, host.serverWorld.method_8320(pond).method_26204())

        host.use(class_1268.field_5808)
        assertEquals(empty, host.serverPlayer.method_6047().method_7909())
        assertEquals(class_2246.field_10382, host.serverWorld.method_8320(pond).method_26204())
    }

    @Test
    fun `drinking and crafting leave an empty wooden bucket`() {
        val host = Host()
        host.give(class_1268.field_5808, class_1799(water))
        host.lookAt(null)
        host.use(class_1268.field_5808)
        val held = { listOf(host.serverPlayer, host.clientPlayer).map { it.method_6047().method_7909() } }
        // Drinking finishes on the 32nd tick: after 31 ticks both sides still hold water.
        repeat(31) { host.tick() }
        assertEquals(listOf(water, water), held())
        host.tick()
        assertEquals(listOf(empty, empty), held())
        // The drink leaves one class_1294.field_5903 effect, paired with 600, on the server
        // player.
        assertEquals(listOf(class_1294.field_5903 to 600), host.serverPlayer.method_6026().map { it.method_5579() to it.method_5584() })
        // So crafting with the water bucket leaves the empty one behind.
        assertEquals(empty, water.getRecipeRemainder(class_1799(water)).method_7909())
    }

    @Test
    fun `a use with nothing it can carry leaves the bucket as it was`() {
        val host = Host()
        val rock = class_2338(0, 60, 0)
        host.setBlock(rock, class_2246.field_10340.method_9564())
        host.give(class_1268.field_5808, class_1799(empty))
        val held = host.serverPlayer.method_6047()
        host.lookAt(rock)
        host.use(class_1268.field_5808)
        // The server still holds the very stack object it was given, so the use replaced nothing.
        assertSame(held, host.serverPlayer.method_6047())
        assertEquals(class_2246.field_10340, host.serverWorld.method_8320(rock).method_26204())

        // A class_2246.field_10164 block is not taken either: one empty bucket stays on both
        // sides.
        host.setBlock(rock, class_2246.field_10164.method_9564())
        host.use(class_1268.field_5808)
        assertEquals(listOf(1 to empty, 1 to empty), listOf(host.serverPlayer, host.clientPlayer).map { it.method_6047().method_7947() to it.method_6047().method_7909() })
    }
}
