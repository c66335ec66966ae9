/* Stand-in for the mod loader's API (not the real one): only what the mod calls. */
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    /** Mod key mappings, appended to the options' key list when the options are built. */
    public static final List<class_304> REGISTERED = new ArrayList<>();

    private KeyBindingHelper() {
    }

    public static class_304 registerKeyBinding(class_304 keyMapping) {
        REGISTERED.add(keyMapping);
        return keyMapping;
    }
}
