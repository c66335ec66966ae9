/*
 * Settings row with one button that flips an on/off setting. The button shows the setting's current
 * state; the toggle and display-mode rows differ only in their label, setting and state texts.
 */
package net.minecraft.client.gui.screens.options.controls;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.function.BooleanSupplier;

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

/**
 * The button's label is read from the state supplier when the row is built and again after each
 * press, not on every frame.
 */
@Environment(EnvType.CLIENT)
public abstract class JumpResetTimerSwitchEntry extends class_459.class_461 {
    /**
     * Render places the button by its right edge, so BUTTON_WIDTH also sets how far left of that
     * edge the button starts.
     */
    private static final int BUTTON_WIDTH = 100;
    private static final int BUTTON_HEIGHT = 20;
    private final class_2561 name;
    private final BooleanSupplier state;
    private final String onKey;
    private final String offKey;
    private final class_4185 button;

    /**
     * Package-private, so only rows in this package extend it. The three strings are translation
     * keys: onKey is shown while state returns true, offKey while it returns false.
     */
    JumpResetTimerSwitchEntry(String nameKey, Runnable toggle, BooleanSupplier state, String onKey, String offKey) {
        this.name = class_2561.method_43471(nameKey);
        this.state = state;
        this.onKey = onKey;
        this.offKey = offKey;
        // A press runs toggle first and then refreshes the label, so the text shows the state
        // after the change. The 0, 0 position is a placeholder because render moves the button
        // each frame.
        this.button = class_4185.method_46430(stateText(), button -> {
            toggle.run();
            this.method_48269();
        }).method_46434(0, 0, BUTTON_WIDTH, BUTTON_HEIGHT).method_46431();
    }

    @Override
    public void method_25343(class_332 guiGraphics, int mouseX, int mouseY, boolean isHovering, float tickDelta) {
        class_327 font = class_310.method_1551().field_1772;
        // Right-aligned like the threshold rows, so the controls line up in one column.
        this.button.method_48229(this.method_73389() - BUTTON_WIDTH, this.method_73382() - 2);
        this.button.method_25394(guiGraphics, mouseX, mouseY, tickDelta);
        // The colour -1 is 0xFFFFFFFF as an int, so every channel is full.
        guiGraphics.method_27535(font, this.name, this.method_73380(), this.method_73385() - font.field_2000 / 2, -1);
    }

    /**
     * Both lists hold only the button. The name text is drawn but not listed.
     */
    public List<? extends class_364> method_25396() {
        return ImmutableList.of(this.button);
    }

    public List<? extends class_6379> method_37025() {
        return ImmutableList.of(this.button);
    }

    /**
     * Re-reads the state supplier into the button text. Each press calls it after toggle has run.
     */
    void method_48269() {
        this.button.method_25355(stateText());
    }

    /**
     * Builds a new translatable text on each call, from whichever key matches the current state.
     */
    private class_2561 stateText() {
        return class_2561.method_43471(this.state.getAsBoolean() ? this.onKey : this.offKey);
    }
}
