/*
 * Common setup that registers one kit item per GeologistKitLevel plus two wooden buckets, and
 * hooks block attacks so that hitting a block with a kit collects a probe through addProbeAction.
 * The shared config starts at defaults and GeologistModClient replaces it on the client;
 * networking is started last via GeologistNetworkServer.onInit.
 */
package ru.fenrador.geologist

import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.event.player.AttackBlockCallback
import net.fabricmc.fabric.api.item.v1.FabricItemSettings
import net.minecraft.class_1269
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_3612
import net.minecraft.class_7923
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import ru.fenrador.geologist.model.GeologistConfig
import ru.fenrador.geologist.model.GeologistKitItem
import ru.fenrador.geologist.model.GeologistKitLevel
import ru.fenrador.geologist.model.WoodenBucketItem
import ru.fenrador.geologist.net.GeologistNetworkServer

object GeologistMod : ModInitializer {
    val logger: Logger = LoggerFactory.getLogger("geologist")
    var config = GeologistConfig()


    /**
     * Both buckets use stack size 1 and max damage 8, differing only in the fluid passed in.
     */
    val EMPTY_WOODEN_BUCKET = WoodenBucketItem(
        class_3612.field_15906, FabricItemSettings().maxCount(1).maxDamage(8)
    )

    val WATER_WOODEN_BUCKET = WoodenBucketItem(
        class_3612.field_15910, FabricItemSettings().maxCount(1).maxDamage(8)
    )

    override fun onInitialize() {
        GeologistKitLevel.entries.forEach { level ->
            val item = GeologistKitItem(level, FabricItemSettings().maxCount(4).maxDamage(level.durability))
            class_2378.method_10230(class_7923.field_41178, level.id, item)
        }

        class_2378.method_10230(class_7923.field_41178, class_2960("geologist", "wooden_bucket"), EMPTY_WOODEN_BUCKET)
        class_2378.method_10230(class_7923.field_41178, class_2960("geologist", "water_wooden_bucket"), WATER_WOODEN_BUCKET)


        AttackBlockCallback.EVENT.register { player, world, hand, pos, direction ->
            val stack = player.method_5998(hand)
            val item = stack.method_7909() as? GeologistKitItem ?: return@register class_1269.field_5811

            val itemCooldownManager = player.method_7357()
            // The cooldown of 8 makes further attacks with a still-cooling kit skip
            // addProbeAction, while a result below is still returned.
            if (!itemCooldownManager.method_7904(item)) {
                itemCooldownManager.method_7906(item, 8)
                item.addProbeAction(world, pos, stack, player)
            }

            // The result depends only on the field_7477 flag, not on whether a probe was taken.
            if (player.method_31549().field_7477) {
                class_1269.field_5812
            } else {
                class_1269.field_5811
            }
        }



        GeologistNetworkServer.onInit()
    }
}
