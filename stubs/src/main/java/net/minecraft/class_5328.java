// Stand-in for Minecraft's ItemUsage: starts the use of the held item.
package net.minecraft;

public class class_5328 {
    public static class_1271<class_1799> method_29282(class_1937 world, class_1657 player, class_1268 hand) {
        player.method_6019(hand);
        return class_1271.method_22428(player.method_5998(hand));
    }
}
