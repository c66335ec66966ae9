/*
 * Builds the settings row for the reset timeout in JumpResetTimerSettings: a label, a minus
 * button, a digit-only edit box and a plus button. The buttons step the timeout by 10, and typed
 * numbers are written once they parse above the yellow end. After each write, method_48269 reloads
 * the box from the settings and recomputes which buttons are enabled. The lower bound follows the
 * yellow end, which pairs with the color-threshold rows, where the yellow maximum is the timeout
 * minus 1.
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
public final class JumpResetTimerTimeoutEntry extends class_459.class_461 {
    private static final class_2561 NAME = class_2561.method_43471("options.jumpreset-timer-mod.reset_timeout");
    private static final int STEP_MS = 10;
    private static final int STEP_BUTTON_WIDTH = 22;
    private static final int EDIT_BOX_WIDTH = 52;
    private static final int BUTTON_HEIGHT = 20;
    private static final int GAP = 4;
    private static final int TEXT_COLOR = -1;
    private final class_4185 decreaseButton;
    private final class_342 timeoutEditBox;
    private final class_4185 increaseButton;
    /**
     * Makes onTimeoutEdited skip the text change that method_48269 itself makes, so a refresh
     * never writes back to the settings.
     */
    private boolean refreshing;

    public JumpResetTimerTimeoutEntry() {
        class_327 font = class_310.method_1551().field_1772;
        // Reads the stored timeout at click time, so each press steps from it; for example, 300
        // becomes 290.
        this.decreaseButton = class_4185.method_46430(class_2561.method_43470("-"), button -> this.setTimeout(JumpResetTimerSettings.resetTimeoutMs() - STEP_MS)).method_46434(0, 0, STEP_BUTTON_WIDTH, BUTTON_HEIGHT).method_46431();
        this.timeoutEditBox = new class_342(font, 0, 0, EDIT_BOX_WIDTH, BUTTON_HEIGHT, NAME);
        this.timeoutEditBox.method_1880(3);
        // Digits only, so a typed timeout is never negative.
        this.timeoutEditBox.method_1890(value -> value.isEmpty() || value.chars().allMatch(Character::isDigit));
        this.timeoutEditBox.method_1852(Integer.toString(JumpResetTimerSettings.resetTimeoutMs()));
        this.timeoutEditBox.method_1863(this::onTimeoutEdited);
        this.increaseButton = class_4185.method_46430(class_2561.method_43470("+"), button -> this.setTimeout(JumpResetTimerSettings.resetTimeoutMs() + STEP_MS)).method_46434(0, 0, STEP_BUTTON_WIDTH, BUTTON_HEIGHT).method_46431();
        this.method_48269();
    }

    @Override
    public void method_25343(class_332 guiGraphics, int mouseX, int mouseY, boolean isHovering, float tickDelta) {
        class_327 font = class_310.method_1551().field_1772;
        // Uses the same right-aligned layout as the color threshold row. With 300 from
        // method_73389, plus is at 278, the box at 222 and minus at 196.
        int increaseX = this.method_73389() - STEP_BUTTON_WIDTH;
        int editBoxX = increaseX - GAP - EDIT_BOX_WIDTH;
        int decreaseX = editBoxX - GAP - STEP_BUTTON_WIDTH;
        int controlY = this.method_73382() - 2;
        this.decreaseButton.method_48229(decreaseX, controlY);
        this.timeoutEditBox.method_46421(editBoxX);
        this.timeoutEditBox.method_46419(controlY);
        this.increaseButton.method_48229(increaseX, controlY);
        // Recomputed each frame because the yellow end, which sets the lower bound, can be changed
        // by another row.
        this.refreshButtons();
        this.decreaseButton.method_25394(guiGraphics, mouseX, mouseY, tickDelta);
        this.timeoutEditBox.method_25394(guiGraphics, mouseX, mouseY, tickDelta);
        this.increaseButton.method_25394(guiGraphics, mouseX, mouseY, tickDelta);
        // Half the line height, rounded down, so the label is centred on method_73385.
        guiGraphics.method_27535(font, NAME, this.method_73380(), this.method_73385() - font.field_2000 / 2, TEXT_COLOR);
    }

    public List<? extends class_364> method_25396() {
        return ImmutableList.of(this.decreaseButton, this.timeoutEditBox, this.increaseButton);
    }

    public List<? extends class_6379> method_37025() {
        return ImmutableList.of(this.decreaseButton, this.timeoutEditBox, this.increaseButton);
    }

    void method_48269() {
        this.refreshing = true;
        this.timeoutEditBox.method_1852(Integer.toString(JumpResetTimerSettings.resetTimeoutMs()));
        this.refreshing = false;
        this.refreshButtons();
    }

    private void onTimeoutEdited(String value) {
        // Empty text is ignored, so the field can be cleared and retyped without writing a value.
        if (this.refreshing || value.isEmpty()) {
            return;
        }
        try {
            int timeoutMs = Integer.parseInt(value);
            // A value not above the yellow end may be the first digits of a longer one, so it is
            // not written yet and the box keeps what is typed.
            if (timeoutMs > JumpResetTimerSettings.yellowEndMs()) {
                this.setTimeout(timeoutMs);
            }
        } catch (NumberFormatException ignored) {
            // Reached for digit strings beyond int range; the box is restored to the stored
            // timeout.
            this.method_48269();
        }
    }

    private void setTimeout(int timeoutMs) {
        JumpResetTimerSettings.setResetTimeoutMs(timeoutMs);
        // Shows what the setter stored, not the raw argument.
        this.method_48269();
    }

    private void refreshButtons() {
        // Minus stays enabled only while the timeout is more than 1 above the yellow end; with
        // yellow 120 it turns off at 121. Plus is enabled only below 500, so it is on at 495 and
        // off at 500.
        this.decreaseButton.field_22763 = JumpResetTimerSettings.resetTimeoutMs() > JumpResetTimerSettings.yellowEndMs() + 1;
        this.increaseButton.field_22763 = JumpResetTimerSettings.resetTimeoutMs() < JumpResetTimerSettings.MAX_RESET_TIMEOUT_MS;
    }
}
