// Stand-in for Fabric API's ClientPlayNetworking: the host delivers the packet to the server's receiver.
package net.fabricmc.fabric.api.client.networking.v1;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import standin.Host;

public final class ClientPlayNetworking {
    public static void send(class_2960 channelName, class_2540 buf) { Host.current().deliver(channelName, buf); }
}
