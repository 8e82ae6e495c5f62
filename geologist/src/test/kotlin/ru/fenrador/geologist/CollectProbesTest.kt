/*
 * Checks collecting samples by hitting stone with geologist_kit1. Each good hit records its
 * position on the server, adds one damage, spawns particles there on the client and shows a count
 * out of 8. Refused hits report why, and the second case shows which refusal wins when several
 * apply.
 */
package ru.fenrador.geologist

import net.minecraft.class_1269
import net.minecraft.class_1799
import net.minecraft.class_2338
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import ru.fenrador.geologist.data.GeologistKitNbt
import ru.fenrador.geologist.util.toVector3i

class CollectProbesTest {
    @Test
    fun `hitting stone collects samples on both sides`() {
        val host = stoneWorldWithKit()
        val hits = fourSides.take(3)
        hits.forEachIndexed { index, pos ->
            host.attack(pos)
            assertEquals("Sample collected: ${index + 1} of 8", host.hud())
            repeat(10) { host.tick() }
        }
        val serverKit = host.serverPlayer.method_6047()
        assertEquals(hits.map { it.toVector3i() }.toSet(), GeologistKitNbt.get(serverKit)!!.collectedProbes)
        assertEquals(3, serverKit.method_7919())
        assertTrue(class_1799.method_7973(serverKit, host.clientPlayer.method_6047()))
        assertEquals(hits, host.clientWorld.particles)
    }

    @Test
    fun `collect rules in the order the code checks them`() {
        val host = stoneWorldWithKit()
        // (3, 60, 0) lies in the iron vein, not in stone.
        host.hitAll(listOf(class_2338(3, 60, 0)))
        assertEquals("This block can't be sampled", host.hud())
        host.hitAll(listOf(class_2338(0, 60, 0), class_2338(0, 60, 0)))
        assertEquals("This sample is already collected", host.hud())
        // Seven more samples fill the kit to 8, so hitting the origin again reports full rather
        // than already collected: fullness is checked first.
        host.hitAll((1..7).map { class_2338(-it, 60, 0) } + class_2338(0, 60, 0))
        assertEquals("The kit is full", host.hud())
        assertEquals(8, GeologistKitNbt.get(host.serverPlayer.method_6047())!!.collectedProbes.size)

        val other = stoneWorldWithKit()
        other.attack(class_2338(0, 60, 0))
        // With no ticks in between, this second hit collects nothing.
        other.attack(class_2338(1, 60, 0))
        assertEquals("Sample collected: 1 of 8", other.hud())
        assertEquals(1, GeologistKitNbt.get(other.serverPlayer.method_6047())!!.collectedProbes.size)

        val creative = stoneWorldWithKit()
        creative.clientPlayer.method_31549().field_7477 = true
        creative.serverPlayer.method_31549().field_7477 = true
        assertEquals(class_1269.field_5812, creative.attack(class_2338(0, 60, 0)))
    }
}
