/*
 * Registers receivers for the scan and drop channels. Each receiver decodes the hand from the
 * buffer, and for scans looks up the ore by its identifier in a registry. It then defers the work
 * to the server thread through execute. There the held stack is fetched and acted on only if its
 * item is a GeologistKitItem. onInit has to run before clients send these packets, or nothing
 * handles them.
 */
package ru.fenrador.geologist.net

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking
import net.minecraft.class_1268
import net.minecraft.class_1657
import net.minecraft.class_1799
import net.minecraft.class_2248
import net.minecraft.class_2960
import net.minecraft.class_7923
import ru.fenrador.geologist.model.GeologistKitItem

object GeologistNetworkServer {
    val SCAN_PACKET_ID = class_2960("geologist", "scan")
    val DROP_PACKET_ID = class_2960("geologist", "drop")

    fun onInit() {
        ServerPlayNetworking.registerGlobalReceiver(SCAN_PACKET_ID) { server, player, _, buf, _ ->
            val hand = buf.method_10818(class_1268::class.java)
            val targetOreName = buf.method_19772()

            val ore = class_7923.field_41175.method_10223(class_2960(targetOreName))

            // The stack is fetched inside the deferred task, so it reflects what the hand holds
            // when the task runs on the server thread.
            server.execute { handleScanOnServer(player, player.method_5998(hand), ore) }
        }

        ServerPlayNetworking.registerGlobalReceiver(DROP_PACKET_ID) { server, player, _, buf, _ ->
            val hand = buf.method_10818(class_1268::class.java)
            server.execute {
                val stack = player.method_5998(hand)
                (stack.method_7909() as? GeologistKitItem)?.dropProbes(stack, player)
            }
        }
    }

    private fun handleScanOnServer(player: class_1657, stack: class_1799, targetOre: class_2248) {
        // A hand holding anything other than a kit ends the scan without any effect or reply.
        val kit = stack.method_7909() as? GeologistKitItem ?: return
        kit.scan(player, stack, targetOre)
    }
}
