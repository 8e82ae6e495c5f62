// Stand-in for Minecraft's NbtList: a java.util.List of elements.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class class_2499 extends AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> value = new ArrayList<>();

    public class_2520 method_10534(int index) { return value.get(index); }

    @Override public class_2520 get(int index) { return method_10534(index); }

    @Override public int size() { return value.size(); }

    /**
     * Unlike the game's NbtList, which refuses an element whose type differs from the list's, this
     * stub accepts any element type.
     */
    @Override public void add(int index, class_2520 element) { value.add(index, element); }

    @Override public class_2520 set(int index, class_2520 element) { return value.set(index, element); }

    @Override public class_2520 remove(int index) { return value.remove(index); }

    /** The type of the elements held, or 0 while empty. */
    public byte method_10601() { return value.isEmpty() ? 0 : value.get(0).method_10711(); }

    @Override public byte method_10711() { return 9; }

    @Override public class_2499 method_10707() {
        class_2499 copy = new class_2499();
        for (class_2520 element : value) copy.add(element.method_10707());
        return copy;
    }
}
