/*
 * Builds one settings row that edits either the green or the yellow end value in
 * JumpResetTimerSettings, chosen by the Threshold passed in. The row draws its label with a minus
 * button, a digit-only edit box and a plus button. The buttons step the value by 1, and typed
 * numbers are written as soon as they parse to at least the minimum. After each write,
 * method_48269 reloads the box from the settings and recomputes the button states. The bounds are
 * read fresh from the settings and are used to enable or disable the step buttons, and the minimum
 * also holds back typed values: green runs from 0 to yellow end minus 1, and yellow runs from
 * green end plus 1 to reset timeout minus 1.
 */
package net.minecraft.client.gui.screens.options.controls;

import com.google.common.collect.ImmutableList;

import java.util.List;

import nordetro.jumptimer.net.client.JumpResetTimerSettings;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_459;
import net.minecraft.class_6379;

@Environment(EnvType.CLIENT)
public final class JumpResetTimerColorThresholdEntry extends class_459.class_461 {
    private static final int STEP_MS = 1;
    private static final int STEP_BUTTON_WIDTH = 22;
    private static final int EDIT_BOX_WIDTH = 52;
    private static final int BUTTON_HEIGHT = 20;
    private static final int GAP = 4;
    private static final int TEXT_COLOR = -1;
    private final Threshold threshold;
    private final class_2561 name;
    private final class_4185 decreaseButton;
    private final class_342 endEditBox;
    private final class_4185 increaseButton;
    /**
     * Set while method_48269 rewrites the edit box, so that onEndEdited ignores that text change
     * instead of writing it back to the settings.
     */
    private boolean refreshing;

    public JumpResetTimerColorThresholdEntry(Threshold threshold) {
        this.threshold = threshold;
        this.name = class_2561.method_43471(threshold.translationKey);
        class_327 font = class_310.method_1551().field_1772;
        // Reads the current end value at click time and steps it by 1, so each press moves from
        // the stored value.
        this.decreaseButton = class_4185.method_46430(class_2561.method_43470("-"), button -> this.setEndMs(this.currentEndMs() - STEP_MS)).method_46434(0, 0, STEP_BUTTON_WIDTH, BUTTON_HEIGHT).method_46431();
        this.endEditBox = new class_342(font, 0, 0, EDIT_BOX_WIDTH, BUTTON_HEIGHT, this.name);
        this.endEditBox.method_1880(3);
        // Accepts only empty or all-digit text, so a typed value is never negative.
        this.endEditBox.method_1890(value -> value.isEmpty() || value.chars().allMatch(Character::isDigit));
        this.endEditBox.method_1852(Integer.toString(this.currentEndMs()));
        this.endEditBox.method_1863(this::onEndEdited);
        this.increaseButton = class_4185.method_46430(class_2561.method_43470("+"), button -> this.setEndMs(this.currentEndMs() + STEP_MS)).method_46434(0, 0, STEP_BUTTON_WIDTH, BUTTON_HEIGHT).method_46431();
        // Syncs the box text and the button states before the first render.
        this.method_48269();
    }

    @Override
    public void method_25343(class_332 guiGraphics, int mouseX, int mouseY, boolean isHovering, float tickDelta) {
        class_327 font = class_310.method_1551().field_1772;
        // Lays the controls out leftward from method_73389. With 300 there, plus sits at 278, the
        // edit box at 222 (278 - 4 - 52) and minus at 196 (222 - 4 - 22).
        int increaseX = this.method_73389() - STEP_BUTTON_WIDTH;
        int editBoxX = increaseX - GAP - EDIT_BOX_WIDTH;
        int decreaseX = editBoxX - GAP - STEP_BUTTON_WIDTH;
        int controlY = this.method_73382() - 2;
        this.decreaseButton.method_48229(decreaseX, controlY);
        this.endEditBox.method_46421(editBoxX);
        this.endEditBox.method_46419(controlY);
        this.increaseButton.method_48229(increaseX, controlY);
        // Rechecked every frame because the bounds depend on values that other rows change, such
        // as the reset timeout set by the timeout entry.
        this.refreshButtons();
        this.decreaseButton.method_25394(guiGraphics, mouseX, mouseY, tickDelta);
        this.endEditBox.method_25394(guiGraphics, mouseX, mouseY, tickDelta);
        this.increaseButton.method_25394(guiGraphics, mouseX, mouseY, tickDelta);
        // Half the line height, rounded down, so the label is centred on method_73385.
        guiGraphics.method_27535(font, this.name, this.method_73380(), this.method_73385() - font.field_2000 / 2, TEXT_COLOR);
    }

    /**
     * Returns the same three widgets in the same left-to-right order as they are drawn.
     */
    public List<? extends class_364> method_25396() {
        return ImmutableList.of(this.decreaseButton, this.endEditBox, this.increaseButton);
    }

    public List<? extends class_6379> method_37025() {
        return ImmutableList.of(this.decreaseButton, this.endEditBox, this.increaseButton);
    }

    void method_48269() {
        this.refreshing = true;
        this.endEditBox.method_1852(Integer.toString(this.currentEndMs()));
        this.refreshing = false;
        this.refreshButtons();
    }

    private void onEndEdited(String value) {
        // An empty box is not written, so clearing the field to retype leaves the setting
        // unchanged.
        if (this.refreshing || value.isEmpty()) {
            return;
        }
        try {
            int endMs = Integer.parseInt(value);
            // A value below the minimum may be the first digits of a longer one, so it is not
            // written yet and the box keeps what is typed.
            if (endMs >= this.minimumEndMs()) {
                this.setEndMs(endMs);
            }
        } catch (NumberFormatException ignored) {
            // Parsing can still fail on a digit string too large for an int; the box is then reset
            // to the stored value.
            this.method_48269();
        }
    }

    private void setEndMs(int endMs) {
        if (this.threshold == Threshold.GREEN) {
            JumpResetTimerSettings.setGreenEndMs(endMs);
        } else {
            JumpResetTimerSettings.setYellowEndMs(endMs);
        }
        // Reloads the box from the settings rather than from endMs, so it shows whatever the
        // setter stored.
        this.method_48269();
    }

    private int currentEndMs() {
        return this.threshold == Threshold.GREEN ? JumpResetTimerSettings.greenEndMs() : JumpResetTimerSettings.yellowEndMs();
    }

    private int minimumEndMs() {
        // Yellow must stay above green: with green end 80, the yellow minimum is 81.
        return this.threshold == Threshold.GREEN ? JumpResetTimerSettings.MIN_GREEN_END_MS : JumpResetTimerSettings.greenEndMs() + 1;
    }

    private int maximumEndMs() {
        return this.threshold == Threshold.GREEN ? JumpResetTimerSettings.yellowEndMs() - 1 : JumpResetTimerSettings.resetTimeoutMs() - 1;
    }

    private void refreshButtons() {
        // Example for GREEN with green 80 and yellow 81: minus is enabled (80 > 0) but plus is not
        // (80 < 80 is false).
        this.decreaseButton.field_22763 = this.currentEndMs() > this.minimumEndMs();
        this.increaseButton.field_22763 = this.currentEndMs() < this.maximumEndMs();
    }

    @Environment(EnvType.CLIENT)
    public enum Threshold {
        GREEN("options.jumpreset-timer-mod.green_end"),
        YELLOW("options.jumpreset-timer-mod.yellow_end");

        private final String translationKey;

        Threshold(String translationKey) {
            this.translationKey = translationKey;
        }
    }
}
