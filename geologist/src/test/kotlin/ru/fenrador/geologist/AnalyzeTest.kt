/*
 * Checks the analysis half of the kit. One session collects the fourSides probes around a vein
 * east of their centre, presses the iron button and polls for the result screen, so EAST is the
 * expected advice. Other cases call the scan, the scanner, approximate and the advice enums
 * directly with hand-made inputs. The last case round-trips GeologistKitData through the stack's
 * tag.
 */
package ru.fenrador.geologist

import net.minecraft.class_1268
import net.minecraft.class_1799
import net.minecraft.class_2246
import net.minecraft.class_2499
import net.minecraft.class_437
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import ru.fenrador.geologist.data.GeologistKitData
import ru.fenrador.geologist.data.GeologistKitNbt
import ru.fenrador.geologist.gui.BlockButtonWidget
import ru.fenrador.geologist.gui.GeologistKitResultScreen
import ru.fenrador.geologist.model.GeologistKitItemConfig
import ru.fenrador.geologist.model.GeologistScanner
import ru.fenrador.geologist.model.SignalEntry
import ru.fenrador.geologist.signal.ApproximatedValue
import ru.fenrador.geologist.signal.approximate
import ru.fenrador.geologist.signal.getGeometryByDirections
import ru.fenrador.geologist.types.DirectionAdvice
import ru.fenrador.geologist.types.OreIndicator
import ru.fenrador.geologist.types.VerticalAdvice
import ru.fenrador.geologist.util.toVector3i
import ru.fenrador.math.vector.float32.Vector3f
import ru.fenrador.math.vector.float64.Vector3d
import ru.fenrador.math.vector.int32.Vector3i

class AnalyzeTest {
    private val iron = class_2246.field_10212

    @Test
    fun `pressing an ore button scans on the server and shows the result`() {
        val host = stoneWorldWithKit()
        host.hitAll(fourSides)
        host.use(class_1268.field_5808)
        host.frame()!!.method_25396().filterIsInstance<BlockButtonWidget>().first { it.block == iron }.method_25306()
        var screen: class_437? = null
        // The result shows only after some ticks. This polls up to 300 times, 10 ms apart, and the
        // cast below fails the test if no result came.
        for (frame in 1..300) {
            host.tick()
            screen = host.frame()
            if (screen is GeologistKitResultScreen) break
            Thread.sleep(10)
        }
        screen as GeologistKitResultScreen
        assertEquals("Iron Ore", screen.labels().first())
        assertEquals(DirectionAdvice.EAST, screen.directionAdvice)
        val data = GeologistKitNbt.get(host.serverPlayer.method_6047())!!
        assertEquals(iron, data.lastResult!!.targetOre)
        // The finished scan used up the server kit's probes and kept the result for Last result.
        assertTrue(data.collectedProbes.isEmpty())

        host.use(class_1268.field_5808)
        host.frame()!!.press("Last result")
        val last = host.frame() as GeologistKitResultScreen
        assertEquals(screen.labels(), last.labels())
        last.press("Close")
        assertNull(host.client.field_1755)
    }

    @Test
    fun `the server refuses an ore the kit does not list and too few probes`() {
        val host = stoneWorldWithKit()
        val stack = host.serverPlayer.method_6047()
        // Three probes is one short of the four that OpenKitTest shows the kit needs, so even iron
        // is refused.
        GeologistKitNbt.put(stack, GeologistKitData(fourSides.take(3).map { it.toVector3i() }.toSet(), null))
        assertFalse(kit(1).scan(host.serverPlayer, stack, iron))
        GeologistKitNbt.put(stack, GeologistKitData(fourSides.map { it.toVector3i() }.toSet(), null))
        // There are enough probes now, but the ore is outside the three that geologist_kit1
        // offers.
        assertFalse(kit(1).scan(host.serverPlayer, stack, class_2246.field_10442))
        assertNull(GeologistKitNbt.get(stack)!!.lastResult)
    }

    @Test
    fun `the scanner weighs ore by distance and steps with the radius`() {
        val host = stoneWorldWithKit()
        // These probes are 2, 9 and about 80 blocks from the nearest vein block.
        val probes = listOf(Vector3i(6, 60, 0), Vector3i(-6, 60, 0), Vector3i(60, 60, 60))
        val signals = GeologistScanner(host.serverWorld, probes, iron, GeologistKitItemConfig(16, 3, listOf())).scan().signals
        // Signals keep the probe order. The far-side probe still reads above zero, while the
        // distant one reads exactly zero.
        assertTrue(signals[0].signal > signals[1].signal)
        assertTrue(signals[1].signal > 0.0)
        assertEquals(0.0, signals[2].signal)

        val scanner = GeologistScanner(host.serverWorld, listOf(), iron, GeologistKitItemConfig(64, 4, listOf()))
        // Under this config the step grows with radius: 1 at 0 and 1, 3 at 32, and 4 at 64.
        assertEquals(listOf(1, 1, 3, 4), listOf(0, 1, 32, 64).map { scanner.calculateStepSize(it) })
    }

    @Test
    fun `the approximation points toward the stronger probes`() {
        val one = listOf(SignalEntry(Vector3i(0, 0, 0), 1.0), SignalEntry(Vector3i(5, 0, 0), 0.0)).approximate()
        assertNull(one.direction)
        assertNull(one.strength)

        val two = listOf(SignalEntry(Vector3i(0, 0, 0), 1.0), SignalEntry(Vector3i(0, 0, 10), 4.0)).approximate()
        // The stronger probe lies toward +z, so the unit direction is (0, 0, 1).
        assertEquals(Vector3f(0f, 0f, 1f), two.direction)
        assertEquals(ApproximatedValue(0.5f, 0.75f, 1f), two.strength)

        val x = Vector3d(1.0, 0.0, 0.0)
        val z = Vector3d(0.0, 0.0, -2.0)
        // No directions give 0.1 and one gives 0.05. Two or three mutually perpendicular ones give
        // 0.5 and 1, even though their lengths differ.
        assertEquals(listOf(0.1f, 0.05f, 0.5f, 1f), listOf(listOf(), listOf(x), listOf(x, z), listOf(x, z, Vector3d(0.0, 3.0, 0.0)))
            .map { getGeometryByDirections(it) })
    }

    @Test
    fun `advice and ore indicator at the edges of their bands`() {
        // +x is EAST and -z is NORTH. (1, 1, 0) still counts as EAST, but (1, 2, 0) and the short
        // (0.05, 0, 0) give no advice.
        assertEquals(listOf(DirectionAdvice.EAST, DirectionAdvice.NORTH, DirectionAdvice.SOUTHWEST, null, null),
            listOf(Vector3f(1f, 1f, 0f), Vector3f(0f, 0f, -1f), Vector3f(-1f, 0f, 1f), Vector3f(1f, 2f, 0f), Vector3f(0.05f, 0f, 0f))
                .map { DirectionAdvice.from(it) })
        // A rise equal to the run is UP, 0.9 over 2 is SAME, and NaN gives null.
        assertEquals(listOf(VerticalAdvice.UP, VerticalAdvice.SAME, VerticalAdvice.DOWN, null),
            listOf(Vector3f(1f, 1f, 0f), Vector3f(2f, 0.9f, 0f), Vector3f(0f, -1f, 0f), Vector3f(Float.NaN, 0f, 0f))
                .map { VerticalAdvice.from(it) })
        // 0.1 is already FAINT while 0.09 is NEGLIGIBLE, so that edge belongs to the upper band.
        assertEquals(listOf(OreIndicator.NEGLIGIBLE, OreIndicator.FAINT, OreIndicator.SIGNIFICANT, OreIndicator.EXCEPTIONAL),
            listOf(0.09f, 0.1f, 0.5f, 1f).map { OreIndicator.from(ApproximatedValue(0f, it, 1f)) })
    }

    @Test
    fun `kit data survives the round trip and rejects other versions and unequal lists`() {
        val stack = class_1799(kit(1))
        val data = GeologistKitData(setOf(Vector3i(1, 2, 3)), GeologistScanner.ScanResult(iron, listOf(SignalEntry(Vector3i(4, 5, 6), 1.5))))
        GeologistKitNbt.put(stack, data)
        assertEquals(data, GeologistKitNbt.get(stack))

        (stack.method_7969()!!.method_10580("last_result_probe_signals") as class_2499).removeAt(0)
        assertNull(GeologistKitNbt.get(stack)?.lastResult)

        GeologistKitNbt.put(stack, data)
        // A version other than the one put writes makes get return null.
        stack.method_7969()!!.method_10569("version", 4)
        assertNull(GeologistKitNbt.get(stack))
    }
}
