// Stand-in for Fabric API's ServerPlayNetworking: the receivers by channel.
package net.fabricmc.fabric.api.networking.v1;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new ConcurrentHashMap<>();

    public static boolean registerGlobalReceiver(class_2960 channelName, PlayChannelHandler channelHandler) {
        // Fabric API throws for its own reserved channel names; this stub registers a handler
        // under any name.
        return RECEIVERS.putIfAbsent(channelName, channelHandler) == null;
    }

    public static PlayChannelHandler getGlobalReceiver(class_2960 channelName) { return RECEIVERS.get(channelName); }

    @FunctionalInterface
    public interface PlayChannelHandler {
        void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender);
    }
}
