/*
 * Client-side senders that pack the chosen hand, plus an ore block's identifier for scans, into a
 * buffer and send it on the scan or drop channel read by GeologistNetworkServer.
 */
package ru.fenrador.geologist.net

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs
import net.minecraft.class_1268
import net.minecraft.class_2248
import ru.fenrador.geologist.util.identifier

@Environment(EnvType.CLIENT)
object GeologistNetworkClient {

    fun launchScan(hand: class_1268, targetOre: class_2248) {
        val buf = PacketByteBufs.create()
        // The hand is written first and the ore identifier second, because the server's scan
        // receiver reads them back in this order.
        buf.method_10817(hand)
        buf.method_10814(targetOre.identifier().toString())
        ClientPlayNetworking.send(GeologistNetworkServer.SCAN_PACKET_ID, buf)
    }

    fun launchDrop(hand: class_1268) {
        val buf = PacketByteBufs.create()
        buf.method_10817(hand)
        ClientPlayNetworking.send(GeologistNetworkServer.DROP_PACKET_ID, buf)
    }
}
