// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
    private final Map<String, class_2520> entries = new HashMap<>();

    public boolean method_10545(String key) { return entries.containsKey(key); }

    public class_2520 method_10580(String key) { return entries.get(key); }

    public class_2520 method_10566(String key, class_2520 element) { return entries.put(key, element); }

    public void method_10551(String key) { entries.remove(key); }

    public void method_10569(String key, int value) { entries.put(key, class_2497.method_23247(value)); }

    public int method_10550(String key) {
        return entries.get(key) instanceof class_2514 number ? number.method_10701() : 0;
    }

    public float method_10583(String key) {
        return entries.get(key) instanceof class_2514 number ? number.method_10700() : 0f;
    }

    public String method_10558(String key) {
        return entries.get(key) instanceof class_2519 string ? string.method_10714() : "";
    }

    /** The list under key when its elements are of the given type (or it is empty); otherwise a new empty list. */
    public class_2499 method_10554(String key, int type) {
        if (entries.get(key) instanceof class_2499 list && (list.isEmpty() || list.method_10601() == type)) return list;
        return new class_2499();
    }

    @Override public byte method_10711() { return 10; }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        entries.forEach((key, element) -> copy.entries.put(key, element.method_10707()));
        return copy;
    }

    @Override public class_2520 method_10707() { return method_10553(); }

    @Override public boolean equals(Object o) { return o instanceof class_2487 other && other.entries.equals(entries); }

    @Override public int hashCode() { return entries.hashCode(); }
}
