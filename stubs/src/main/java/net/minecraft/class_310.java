// Stand-in for Minecraft's MinecraftClient: one client with its player, hud, text renderer and screen. Tasks handed
// to execute run on the client thread when the host next runs them (a tick or a frame).
package net.minecraft;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public class class_310 implements Executor {
    private static class_310 instance;
    public class_746 field_1724;
    public final class_329 field_1705 = new class_329();
    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public class_310(class_746 player) {
        this.field_1724 = player;
        instance = this;
    }

    public static class_310 method_1551() { return instance; }

    /** Sets the screen and runs its init with the client and the window size. */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        // Fixed 427 by 240; the game passes the window's scaled size.
        if (screen != null) screen.method_25423(this, 427, 240);
    }

    @Override public void execute(Runnable task) { tasks.add(task); }

    public void method_5383() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
    }
}
