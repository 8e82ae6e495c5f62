/*
 * Holds the shared logger and the config that GeologistKitItem reads on each lookup. Its init
 * block registers three kit items, one per level, under geologist_kit1 to geologist_kit3 with the
 * same stack and damage settings. onInitialize is empty, so registration happens when this object
 * is first initialized.
 */
package ru.fenrador

import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.item.v1.FabricItemSettings
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_7923
import org.slf4j.LoggerFactory
import ru.fenrador.geologist.model.GeologistConfig
import ru.fenrador.geologist.model.GeologistKitItem
import ru.fenrador.geologist.model.GeologistKitLevel

object GeologistMod : ModInitializer {
    val logger = LoggerFactory.getLogger("geologist")
    /**
     * Mutable, so assigning a new GeologistConfig changes every kit's block list on its next
     * lookup.
     */
    var config = GeologistConfig()

    init {
        class_2378.method_10230(class_7923.field_41178, class_2960("geologist", "geologist_kit1"), GeologistKitItem(GeologistKitLevel.LOW, FabricItemSettings().maxCount(4).maxDamage(16)))
        class_2378.method_10230(class_7923.field_41178, class_2960("geologist", "geologist_kit2"), GeologistKitItem(GeologistKitLevel.MEDIUM, FabricItemSettings().maxCount(4).maxDamage(16)))
        class_2378.method_10230(class_7923.field_41178, class_2960("geologist", "geologist_kit3"), GeologistKitItem(GeologistKitLevel.HIGH, FabricItemSettings().maxCount(4).maxDamage(16)))
    }

    override fun onInitialize() {
    }
}
