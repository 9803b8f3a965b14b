// Stand-in for Minecraft's mutable text (intermediary class_5250), not the game: a literal or a key
// resolved from assets/<namespace>/lang/en_us.json on the class path, with its appended texts.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_5250 implements class_2561 {
    private static final Map<String, JsonObject> LANGS = new HashMap<>();
    private final String content;
    private final boolean translatable;
    private final List<class_2561> siblings = new ArrayList<>();
    private int color = -1;

    class_5250(String content, boolean translatable) {
        this.content = content;
        this.translatable = translatable;
    }

    /** Sets the colour (0xRRGGBB). */
    public class_5250 method_54663(int rgb) {
        color = rgb;
        return this;
    }

    /** Appends a text. */
    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    @Override
    public String getString() {
        StringBuilder s = new StringBuilder(translatable ? translate(content) : content);
        for (class_2561 t : siblings) s.append(t.getString());
        return s.toString();
    }

    /** Looks the key up in the lang file of each of its parts that names a namespace; the key where none has it. */
    private static String translate(String key) {
        for (String namespace : key.split("\\.")) {
            JsonObject lang = LANGS.computeIfAbsent(namespace, class_5250::readLang);
            if (lang.has(key)) return lang.get(key).getAsString();
        }
        return key;
    }

    private static JsonObject readLang(String namespace) {
        try (InputStream in = class_5250.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
            return in == null ? new JsonObject() : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
