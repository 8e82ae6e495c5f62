/*
 * Checks the kit's selection screen. Below four probes it shows the count and a hint but no ore
 * buttons, and Escape closes it. With four probes it offers geologist_kit1's three ores in a fixed
 * order, whether the kit is used in the air or on a block. Drop samples empties the probes on both
 * sides, and one tick later the screen shows 0.
 */
package ru.fenrador.geologist

import net.minecraft.class_1268
import net.minecraft.class_2246
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.lwjgl.glfw.GLFW
import ru.fenrador.geologist.data.GeologistKitNbt
import ru.fenrador.geologist.gui.BlockButtonWidget
import ru.fenrador.geologist.gui.GeologistKitSelectionScreen

class OpenKitTest {
    @Test
    fun `the kit's screen offers its ores once it holds enough probes`() {
        val host = stoneWorldWithKit()
        host.hitAll(fourSides.take(3))
        host.use(class_1268.field_5808)
        val below = host.frame() as GeologistKitSelectionScreen
        assertEquals(listOf("Geologist's Kit", "Probes: 3 / 8", "Drop samples", "Close", "Collect at least 4 samples to analyze"), below.labels())
        assertTrue(below.method_25396().none { it is BlockButtonWidget })
        below.method_25404(GLFW.GLFW_KEY_ESCAPE, 0, 0)
        assertNull(host.client.field_1755)

        host.hitAll(fourSides.drop(3))
        // This time the kit is used on a block, one of the probe positions, and the screen still
        // opens.
        host.useOnBlock(class_1268.field_5808, fourSides[0])
        val ready = host.frame() as GeologistKitSelectionScreen
        assertTrue("Choose an ore to look for:" in ready.labels())
        assertEquals(listOf(class_2246.field_10212, class_2246.field_27120, class_2246.field_10418),
            ready.method_25396().filterIsInstance<BlockButtonWidget>().map { it.block })
    }

    @Test
    fun `dropping samples empties the kit on both sides`() {
        val host = stoneWorldWithKit()
        host.hitAll(fourSides)
        host.use(class_1268.field_5808)
        host.frame()!!.press("Drop samples")
        // One tick is enough for the screen to come back showing the emptied kit.
        host.tick()
        val reopened = host.frame() as GeologistKitSelectionScreen
        assertTrue("Probes: 0 / 8" in reopened.labels())
        assertEquals(emptySet<Any>(), GeologistKitNbt.get(host.serverPlayer.method_6047())!!.collectedProbes)
        assertEquals(emptySet<Any>(), GeologistKitNbt.get(host.clientPlayer.method_6047())!!.collectedProbes)
    }
}
