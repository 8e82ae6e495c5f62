// Stand-in for Minecraft's Identifier (namespace:path).
package net.minecraft;

import java.util.Objects;

public class class_2960 implements Comparable<class_2960> {
    private final String namespace;
    private final String path;

    /**
     * The game's Identifier throws on characters outside its allowed set, but this stub checks
     * nothing.
     */
    public class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public class_2960(String id) {
        int colon = id.indexOf(':');
        this.namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
        this.path = colon < 0 ? id : id.substring(colon + 1);
    }

    public String method_12836() { return namespace; }

    public String method_12832() { return path; }

    @Override public String toString() { return namespace + ":" + path; }

    @Override public boolean equals(Object o) {
        return o instanceof class_2960 other && namespace.equals(other.namespace) && path.equals(other.path);
    }

    @Override public int hashCode() { return Objects.hash(namespace, path); }

    @Override public int compareTo(class_2960 o) { return toString().compareTo(o.toString()); }
}
