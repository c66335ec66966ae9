/*
 * Settings row that switches the HUD between continuous display and showing the result only after a hit, through JumpResetTimerSettings.toggleContinuousDisplay.
 */
package net.minecraft.client.gui.screens.options.controls;

import nordetro.jumptimer.net.client.JumpResetTimerSettings;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class JumpResetTimerDisplayModeEntry extends JumpResetTimerSwitchEntry {
    public JumpResetTimerDisplayModeEntry() {
        super("options.jumpreset-timer-mod.display_mode", JumpResetTimerSettings::toggleContinuousDisplay, JumpResetTimerSettings::isContinuousDisplay,
            "options.jumpreset-timer-mod.display_mode.continuous", "options.jumpreset-timer-mod.display_mode.on_hit");
    }
}
