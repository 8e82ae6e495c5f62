// Stand-in for Minecraft's DefaultedRegistry: an unknown id gives the default entry (air).
package net.minecraft;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

public class class_7922<T> implements class_2378<T> {
    private final class_2960 defaultId;
    private final Map<class_2960, T> byId = new HashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    public class_7922(String defaultId) {
        this.defaultId = new class_2960(defaultId);
    }

    void add(class_2960 id, T value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration of " + id);
        byId.put(id, value);
        ids.put(value, id);
    }

    @Override public T method_10223(class_2960 id) {
        T value = id == null ? null : byId.get(id);
        return value != null ? value : byId.get(defaultId);
    }

    @Override public class_2960 method_10221(T value) {
        class_2960 id = ids.get(value);
        return id != null ? id : defaultId;
    }
}
