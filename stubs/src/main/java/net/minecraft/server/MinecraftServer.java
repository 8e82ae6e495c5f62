// Stand-in for Minecraft's MinecraftServer: tasks handed to execute run on the server's next tick.
package net.minecraft.server;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public class MinecraftServer implements Executor {
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    @Override public void execute(Runnable task) { tasks.add(task); }

    public void method_5383() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
    }
}
