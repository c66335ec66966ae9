package nordetro.jumptimer.net.client;

import nordetro.jumptimer.net.JumpresettimerMod;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2960;
import net.minecraft.class_304;

/**
 * Client entrypoint: loads the settings, registers the move-HUD key mapping in its own category,
 * draws the HUD box each frame and opens the placement screen when the key is pressed.
 */
@Environment(EnvType.CLIENT)
public class JumpresettimerModClient implements ClientModInitializer {
    private static final int MOVE_HUD_DEFAULT_KEY = 72; // H
    private static class_304 moveHudKeyMapping;

    @Override
    public void onInitializeClient() {
        JumpResetTimerSettings.load();
        class_304.class_11900 category = new class_304.class_11900(class_2960.method_60655(JumpresettimerMod.MOD_ID, "general"));
        moveHudKeyMapping = KeyBindingHelper.registerKeyBinding(
            new class_304("key.jumpreset-timer-mod.move_hud", MOVE_HUD_DEFAULT_KEY, category));
        HudRenderCallback.EVENT.register(JumpResetTimerHud::render);
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Every press counted since the last tick is consumed, so one screen opens per press.
            while (moveHudKeyMapping.method_1436()) {
                client.method_1507(new JumpResetTimerPlacementScreen());
            }
        });
    }

    public static boolean isMoveHudKeyMapping(class_304 keyMapping) {
        return keyMapping != null && keyMapping == moveHudKeyMapping;
    }
}
