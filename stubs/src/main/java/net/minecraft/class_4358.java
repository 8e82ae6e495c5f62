// Stand-in for Minecraft's LongRunningTask (Realms); only its setScreen helper.
package net.minecraft;

public abstract class class_4358 implements Runnable {
    public static void method_25289(class_437 screen) {
        class_310 client = class_310.method_1551();
        client.execute(() -> client.method_1507(screen));
    }
}
