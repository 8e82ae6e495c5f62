/*
 * Client entry point that loads the config into GeologistMod.config, then looks up the four kit
 * items and wires each one to the handlers in ClientGeologistKitItem and to an item group.
 */
package ru.fenrador.geologist

import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents
import net.minecraft.class_2960
import net.minecraft.class_7706
import net.minecraft.class_7923
import ru.fenrador.geologist.model.GeologistConfigProvider
import ru.fenrador.geologist.model.GeologistKitItem

@Environment(value = EnvType.CLIENT)
object GeologistModClient : ClientModInitializer {

    override fun onInitializeClient() {
        GeologistMod.config = GeologistConfigProvider.loadAndGet()


        // as? with listOfNotNull drops any id that is missing from the registry or holds another
        // item type, so fewer than four kits may be wired.
        val kitItems = listOfNotNull(
            class_7923.field_41178.method_10223(class_2960("geologist", "geologist_kit1")) as? GeologistKitItem,
            class_7923.field_41178.method_10223(class_2960("geologist", "geologist_kit2")) as? GeologistKitItem,
            class_7923.field_41178.method_10223(class_2960("geologist", "geologist_kit3")) as? GeologistKitItem,
            class_7923.field_41178.method_10223(class_2960("geologist", "geologist_kit4")) as? GeologistKitItem
        )

        kitItems.forEach { kitItem ->
            kitItem.apply {
                onOpenKit = ClientGeologistKitItem::onUse
                onAddProbe = ClientGeologistKitItem::onAddProbe
                // Each kit registers its own entries listener on group field_41060, adding just
                // that kit.
                ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).apply {
                    register(ItemGroupEvents.ModifyEntries { it.method_45421(kitItem) })
                }
            }
        }
    }
}
