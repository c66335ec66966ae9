/* Stand-in for the game (not the real one): intermediary names, only the members the mod calls. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;

/** Options: the hide-HUD flag (F1), the jump key and the list of all key mappings. */
public class class_315 {
    private static final class_304.class_11900 MOVEMENT = new class_304.class_11900(class_2960.method_60655("minecraft", "movement"));
    public boolean field_1842;
    public final class_304 field_1903 = new class_304("key.jump", 32, MOVEMENT);
    public final class_304[] field_1839;

    public class_315() {
        List<class_304> keys = new ArrayList<>(List.of(
            new class_304("key.forward", 87, MOVEMENT), field_1903, new class_304("key.sneak", 340, MOVEMENT)));
        keys.addAll(KeyBindingHelper.REGISTERED);
        field_1839 = keys.toArray(new class_304[0]);
    }
}
