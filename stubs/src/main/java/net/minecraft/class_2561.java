/* Stand-in for the game (not the real one): intermediary names, only the members the mod calls. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Text: a literal or a translation key resolved from the loaded language files. */
public final class class_2561 {
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String key;
    private final boolean translatable;

    private class_2561(String key, boolean translatable) {
        this.key = key;
        this.translatable = translatable;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, true);
    }

    public static class_2561 method_43470(String literal) {
        return new class_2561(literal, false);
    }

    public String getString() {
        return translatable ? LANGUAGE.getOrDefault(key, key) : key;
    }
}
