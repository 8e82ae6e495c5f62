// Stand-in for Minecraft's TagKey; the stand-in keeps the tag's members in it.
package net.minecraft;

import java.util.Set;

public final class class_6862<T> {
    private final class_2960 id;
    final Set<T> members;

    public class_6862(class_2960 id, Set<T> members) {
        this.id = id;
        this.members = members;
    }
}
