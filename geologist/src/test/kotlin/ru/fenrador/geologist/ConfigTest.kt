/*
 * Checks how the client entrypoint reads config/geologist.json5. A missing or unparsable file is
 * rewritten with defaults such as LEVEL_1 for lowKit and a maxRange of 96 for masterKit. A valid
 * file's ore names become the kit screen's buttons in file order. Because the file and
 * GeologistMod.config outlive each case, restoreDefaults deletes the file and puts back a fresh
 * GeologistConfig afterwards.
 */
package ru.fenrador.geologist

import java.io.File
import net.minecraft.class_1268
import net.minecraft.class_2246
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.MethodOrderer
import org.junit.jupiter.api.Order
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestMethodOrder
import ru.fenrador.geologist.gui.BlockButtonWidget
import ru.fenrador.geologist.model.GeologistConfig
import ru.fenrador.geologist.model.OreConfigList

/** The config is read at client start; the provider keeps what it read, so the cases run in order. */
@TestMethodOrder(MethodOrderer.OrderAnnotation::class)
class ConfigTest {
    private val file = File("config/geologist.json5")

    @Test
    @Order(1)
    fun `a missing file is written with the defaults`() {
        // kit(1) makes sure a session has launched the mod before the entrypoint runs.
        kit(1)
        file.delete()
        GeologistModClient.onInitializeClient()
        assertTrue(file.readText().contains("\"minecraft:iron_ore\""))
        assertEquals(OreConfigList.LEVEL_1, GeologistMod.config.lowKit.allowedBlockNames)
        assertEquals(96, GeologistMod.config.masterKit.maxRange)
    }

    @Test
    @Order(2)
    fun `a broken file is replaced by the defaults`() {
        // The file is cut off mid-array, so it cannot parse.
        file.writeText("{ lowKit: [")
        GeologistModClient.onInitializeClient()
        assertTrue(file.readText().contains("\"minecraft:iron_ore\""))
        assertEquals(OreConfigList.LEVEL_1, GeologistMod.config.lowKit.allowedBlockNames)
    }

    @Test
    @Order(3)
    fun `a file's ores are offered by the kit's screen`() {
        val kit = "{ maxRange: 16, maxStep: 2, allowedBlockNames: [ 'minecraft:gold_ore', 'minecraft:diamond_ore' ] }"
        // A leading comment, unquoted keys and single quotes are all valid JSON5, and every kit
        // gets the same two ores.
        file.writeText("// chosen ores\n{ lowKit: $kit, mediumKit: $kit, highKit: $kit, masterKit: $kit }")
        GeologistModClient.onInitializeClient()
        val host = stoneWorldWithKit()
        host.hitAll(fourSides)
        host.use(class_1268.field_5808)
        assertEquals(listOf(class_2246.field_10571, class_2246.field_10442),
            host.frame()!!.method_25396().filterIsInstance<BlockButtonWidget>().map { it.block })
    }

    companion object {
        @JvmStatic
        @AfterAll
        fun restoreDefaults() {
            File("config/geologist.json5").delete()
            GeologistMod.config = GeologistConfig()
        }
    }
}
