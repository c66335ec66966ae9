/*
 * Settings row that switches the HUD between continuous display and showing the result only after a hit. The button shows the current mode and each press switches it through JumpResetTimerSettings.toggleContinuousDisplay.
 */
package net.minecraft.client.gui.screens.options.controls;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Objects;

import nordetro.jumptimer.net.client.JumpResetTimerSettings;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_459;
import net.minecraft.class_6379;

@Environment(value= EnvType.CLIENT)
public final class JumpResetTimerDisplayModeEntry extends class_459.class_461 {
    private static final class_2561 NAME = class_2561.method_43471("options.jumpreset-timer-mod.display_mode");
    private static final int BUTTON_WIDTH = 100;
    private static final int BUTTON_HEIGHT = 20;
    private final class_4185 button;

    public JumpResetTimerDisplayModeEntry() {
        this.button = class_4185.method_46430(stateText(), button -> {
            JumpResetTimerSettings.toggleContinuousDisplay();
            this.method_48269();
        }).method_46434(0, 0, BUTTON_WIDTH, BUTTON_HEIGHT).method_46431();
    }

    @Override
    public void method_25343(class_332 guiGraphics, int mouseX, int mouseY, boolean isHovering, float tickDelta) {
        class_327 font = class_310.method_1551().field_1772;
        // Right-aligned like the threshold rows, so the controls line up in one column.
        this.button.method_48229(this.method_73389() - BUTTON_WIDTH, this.method_73382() - 2);
        this.button.method_25394(guiGraphics, mouseX, mouseY, tickDelta);
        Objects.requireNonNull(font);
        guiGraphics.method_27535(font, NAME, this.method_73380(), this.method_73385() - 9 / 2, -1);
    }

    public List<? extends class_364> method_25396() {
        return ImmutableList.of(this.button);
    }

    public List<? extends class_6379> method_37025() {
        return ImmutableList.of(this.button);
    }

    void method_48269() {
        this.button.method_25355(stateText());
    }

    private static class_2561 stateText() {
        return class_2561.method_43471(JumpResetTimerSettings.isContinuousDisplay() ? "options.jumpreset-timer-mod.display_mode.continuous" : "options.jumpreset-timer-mod.display_mode.on_hit");
    }
}
