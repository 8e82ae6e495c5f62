// Stand-in for Minecraft's MutableText: literal or translatable content, formatting and appended siblings.
package net.minecraft;

import java.util.ArrayList;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Locale;

public class class_5250 implements class_2561 {
    private final String literal;
    private final String key;
    private final Object[] args;
    private final List<class_2561> siblings = new ArrayList<>();
    public final List<class_124> formatting = new ArrayList<>();

    class_5250(String literal, String key, Object[] args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    public class_5250 method_27692(class_124 formatting) {
        this.formatting.add(formatting);
        return this;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    @Override public String method_10851() {
        StringBuilder out = new StringBuilder(literal != null ? literal : translate());
        for (class_2561 sibling : siblings) out.append(sibling.method_10851());
        return out.toString();
    }

    private String translate() {
        String template = class_2477.method_10517().method_4679(key);
        Object[] strings = new Object[args.length];
        for (int i = 0; i < args.length; i++) strings[i] = args[i] instanceof class_2561 text ? text.method_10851() : String.valueOf(args[i]);
        try {
            // Arguments go through String.format here, whereas the game's translation parser
            // accepts only %s, %n$s and %% placeholders.
            return String.format(Locale.ROOT, template, strings);
        } catch (IllegalFormatException e) {
            return template;
        }
    }

    @Override public String toString() { return method_10851(); }
}
