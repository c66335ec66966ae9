/*
 * Settings row that turns the jump reset HUD on and off through JumpResetTimerSettings.toggleDisplayEnabled.
 */
package net.minecraft.client.gui.screens.options.controls;

import nordetro.jumptimer.net.client.JumpResetTimerSettings;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class JumpResetTimerToggleEntry extends JumpResetTimerSwitchEntry {
    public JumpResetTimerToggleEntry() {
        super("options.jumpreset-timer-mod.display", JumpResetTimerSettings::toggleDisplayEnabled, JumpResetTimerSettings::isDisplayEnabled,
            "options.jumpreset-timer-mod.display.on", "options.jumpreset-timer-mod.display.off");
    }
}
