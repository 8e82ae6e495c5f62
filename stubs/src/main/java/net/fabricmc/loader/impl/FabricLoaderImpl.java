// Stand-in for Fabric Loader's launch: reads every fabric.mod.json on the classpath and runs the main entrypoints,
// then the client ones, once. An entry with the kotlin adapter names a Kotlin object (its INSTANCE).
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.MappingResolver;

public final class FabricLoaderImpl implements FabricLoader {
    public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();
    private boolean launched;

    /**
     * Always names the intermediary namespace, where Fabric Loader reports the namespace the game
     * really runs in, which in a development setup is named.
     */
    @Override public MappingResolver getMappingResolver() { return () -> "intermediary"; }

    public List<String> modIds() {
        List<String> ids = new ArrayList<>();
        for (JsonObject mod : mods()) ids.add(mod.get("id").getAsString());
        return ids;
    }

    public synchronized void launch() {
        if (launched) return;
        launched = true;
        List<JsonObject> mods = mods();
        for (JsonObject mod : mods) for (Object entry : entrypoints(mod, "main")) ((ModInitializer) entry).onInitialize();
        for (JsonObject mod : mods) for (Object entry : entrypoints(mod, "client")) ((ClientModInitializer) entry).onInitializeClient();
    }

    private static List<JsonObject> mods() {
        List<JsonObject> mods = new ArrayList<>();
        try {
            for (URL url : Collections.list(FabricLoaderImpl.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return mods;
    }

    private static List<Object> entrypoints(JsonObject mod, String name) {
        List<Object> result = new ArrayList<>();
        JsonObject all = mod.getAsJsonObject("entrypoints");
        if (all == null || !all.has(name)) return result;
        for (JsonElement entry : all.getAsJsonArray(name)) {
            boolean kotlin = entry.isJsonObject() && "kotlin".equals(entry.getAsJsonObject().get("adapter").getAsString());
            String value = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
            try {
                // Only a plain class name works here; Fabric Loader also accepts a Class::member
                // reference to a method or static field.
                Class<?> type = Class.forName(value);
                result.add(kotlin ? type.getField("INSTANCE").get(null) : type.getConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create entrypoint " + value, e);
            }
        }
        return result;
    }
}
