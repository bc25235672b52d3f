// Stand-in for Fabric Loader.
package net.fabricmc.loader.api;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.*;

public interface FabricLoader {
    static FabricLoader getInstance() { return new FabricLoader() { }; }
    default Path getGameDir() { return Path.of("").toAbsolutePath(); }

    /**
     * Reads one fabric.mod.json with plain string entries; Fabric Loader collects every loaded
     * mod's entrypoints.
     */
    default <T> List<T> getEntrypoints(String key, Class<T> type) {
        var mod = JsonParser.parseReader(new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"))).getAsJsonObject();
        List<T> entrypoints = new ArrayList<>();
        for (var name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
            try {
                entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return entrypoints;
    }
}
