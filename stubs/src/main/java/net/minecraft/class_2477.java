// Stand-in for Minecraft's Language: English lines from assets/<namespace>/lang/en_us.json of the game and of
// each mod on the classpath; a missing key shows the key.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import net.fabricmc.loader.impl.FabricLoaderImpl;

public class class_2477 {
    private static class_2477 instance;
    private final Map<String, String> lines = new HashMap<>();

    public static synchronized class_2477 method_10517() {
        if (instance == null) {
            instance = new class_2477();
            instance.load("minecraft");
            FabricLoaderImpl.INSTANCE.modIds().forEach(instance::load);
        }
        return instance;
    }

    private void load(String namespace) {
        try {
            Enumeration<URL> files = class_2477.class.getClassLoader().getResources("assets/" + namespace + "/lang/en_us.json");
            while (files.hasMoreElements()) {
                try (Reader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    lines.putAll(new Gson().fromJson(reader, new TypeToken<Map<String, String>>() { }.getType()));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String method_4679(String key) { return lines.getOrDefault(key, key); }
}
