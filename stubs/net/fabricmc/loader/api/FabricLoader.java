// Stand-in for the Fabric loader, not the loader: reads each fabric.mod.json on the class path and
// calls its entrypoints as the game start does.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private EnvType environment = EnvType.CLIENT;
    private Path gameDir = Path.of(".");

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getGameDir() { return gameDir; }

    public EnvType getEnvironmentType() { return environment; }

    /**
     * Host: starts the game on that side in that folder (making its logs folder), then calls the
     * "main" entrypoints and, on a client, the "client" ones.
     */
    public static void launch(EnvType environment, Path gameDir) throws IOException, ReflectiveOperationException {
        INSTANCE.environment = environment;
        INSTANCE.gameDir = gameDir;
        Files.createDirectories(gameDir.resolve("logs"));
        for (Object main : entrypoints("main")) ((ModInitializer) main).onInitialize();
        if (environment == EnvType.CLIENT)
            for (Object client : entrypoints("client")) ((ClientModInitializer) client).onInitializeClient();
    }

    private static List<Object> entrypoints(String name) throws IOException, ReflectiveOperationException {
        List<Object> found = new ArrayList<>();
        for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
            JsonObject mod;
            try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                mod = JsonParser.parseReader(in).getAsJsonObject();
            }
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            if (entrypoints == null || !entrypoints.has(name)) continue;
            for (JsonElement e : entrypoints.getAsJsonArray(name))
                found.add(Class.forName(e.getAsString()).getDeclaredConstructor().newInstance());
        }
        return found;
    }
}
