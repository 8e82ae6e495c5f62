// Stand-in for Fabric API's EventFactory: an event whose invoker runs over the registered listeners.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.function.Function;

public final class EventFactory {
    public static <T> Event<T> createArrayBacked(Class<? super T> type, Function<T[], T> invokerFactory) {
        return new Event<>() {
            @SuppressWarnings("unchecked")
            private T[] listeners = (T[]) Array.newInstance(type, 0);

            {
                invoker = invokerFactory.apply(listeners);
            }

            // Listeners join one list in registration order, while Fabric API also offers named
            // phases.
            @Override public synchronized void register(T listener) {
                T[] next = java.util.Arrays.copyOf(listeners, listeners.length + 1);
                next[listeners.length] = listener;
                listeners = next;
                invoker = invokerFactory.apply(listeners);
            }
        };
    }
}
