// The stand-in host's own part: what the game does by itself and no mod code calls. It launches the mods once,
// holds one server side (world, player) and one client side (world, player, client), fires the player's input on
// both sides, advances ticks (server tasks, cooldowns, item uses, slot sync, client tasks), delivers packets and
// draws frames.
package standin;

import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2540;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public final class Host {
    private static Host current;
    public final MinecraftServer server = new MinecraftServer();
    public final class_1937 serverWorld = new class_1937(false);
    public final class_638 clientWorld = new class_638();
    public final class_3222 serverPlayer = new class_3222(server, serverWorld);
    public final class_746 clientPlayer = new class_746(clientWorld);
    public final class_310 client = new class_310(clientPlayer);
    /** What the client was last sent of each hand, as the game's slot sync tracks it. */
    private final class_1799[] synced = {class_1799.field_8037, class_1799.field_8037};
    /** What the last frame drew. */
    public class_332 drawn = new class_332();

    /** A new game session; the mods are launched with the first one. */
    public Host() {
        current = this;
        FabricLoaderImpl.INSTANCE.launch();
    }

    public static Host current() { return current; }

    /** Sets a block in the server's world and, as the chunk sync does, in the client's. */
    public void setBlock(class_2338 pos, class_2680 state) {
        serverWorld.method_8501(pos, state);
        clientWorld.method_8501(pos, state);
    }

    /** Puts a stack in the server player's hand; the client gets it through the slot sync. */
    public void give(class_1268 hand, class_1799 stack) {
        serverPlayer.method_6122(hand, stack);
        syncSlots();
    }

    public void lookAt(class_2338 pos) {
        serverPlayer.target = pos;
        clientPlayer.target = pos;
    }

    /** Attacks a block: the callback fires on the client, then, unless it failed there, on the server. */
    public class_1269 attack(class_2338 pos) {
        class_1269 result = AttackBlockCallback.EVENT.invoker().interact(clientPlayer, clientWorld, class_1268.field_5808, pos, class_2350.field_11036);
        if (result == class_1269.field_5814) return result;
        return AttackBlockCallback.EVENT.invoker().interact(serverPlayer, serverWorld, class_1268.field_5808, pos, class_2350.field_11036);
    }

    /** Uses the held item in the air on the client, then on the server; a returned stack replaces the hand's. */
    public void use(class_1268 hand) {
        for (class_1657 player : new class_1657[]{clientPlayer, serverPlayer}) {
            class_1271<class_1799> result = player.method_5998(hand).method_7909().method_7836(player.method_37908(), player, hand);
            if (result.method_5466() != player.method_5998(hand)) player.method_6122(hand, result.method_5466());
        }
    }

    /** Uses the held item on a block on the client, then on the server. */
    public void useOnBlock(class_1268 hand, class_2338 pos) {
        for (class_1657 player : new class_1657[]{clientPlayer, serverPlayer}) {
            player.method_5998(hand).method_7909().method_7884(new class_1838(player, hand, pos));
        }
    }

    /** Delivers a client packet to the server's receiver, which reads the same bytes. */
    public void deliver(class_2960 channel, class_2540 buf) {
        ServerPlayNetworking.PlayChannelHandler receiver = ServerPlayNetworking.getGlobalReceiver(channel);
        if (receiver == null) throw new IllegalStateException("No receiver for " + channel);
        class_2540 received = new class_2540();
        received.writeBytes(buf, buf.readerIndex(), buf.readableBytes());
        receiver.receive(server, serverPlayer, new class_3244(), received, null);
    }

    /**
     * One game tick: the server's tasks, cooldowns, item uses, the slot sync, then the client's tasks. A use counts
     * down on both sides; at zero the server finishes it, and the stack it returns replaces the hand's.
     */
    public void tick() {
        server.method_5383();
        serverPlayer.method_7357().method_7903();
        clientPlayer.method_7357().method_7903();
        for (class_1657 player : new class_1657[]{clientPlayer, serverPlayer}) {
            class_1268 hand = player.usingHand;
            if (hand == null || --player.useTimeLeft > 0) continue;
            player.usingHand = null;
            class_1799 stack = player.method_5998(hand);
            if (!player.method_37908().field_9236) player.method_6122(hand, stack.method_7909().method_7861(stack, player.method_37908(), player));
        }
        syncSlots();
        client.method_5383();
    }

    /** One frame: the client's tasks, then the current screen is drawn. */
    public class_437 frame() {
        client.method_5383();
        drawn = new class_332();
        class_437 screen = client.field_1755;
        if (screen != null) screen.method_25394(drawn, 0, 0, 0f);
        return screen;
    }

    private void syncSlots() {
        for (class_1268 hand : class_1268.values()) {
            class_1799 stack = serverPlayer.method_5998(hand);
            if (!class_1799.method_7973(stack, synced[hand.ordinal()])) {
                synced[hand.ordinal()] = stack.method_7972();
                clientPlayer.method_6122(hand, stack.method_7972());
            }
        }
    }
}
