/*
 * Adds five jump-reset-timer settings rows to the key-binds list and moves them to sit just after
 * the row for the move-HUD key mapping. The constructor hook creates the rows and passes each one
 * to method_25321. It then hands all five as one list to the placement helper. The helper builds
 * the wanted order from a copy of method_25396 and re-sorts the children by it through
 * method_73372. If no move-HUD row is found, the rows stay wherever method_25321 put them.
 */
package nordetro.jumptimer.net.client.mixin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import nordetro.jumptimer.net.client.JumpresettimerModClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_364;
import net.minecraft.class_4265;
import net.minecraft.class_459;
import net.minecraft.class_6599;
import net.minecraft.client.gui.screens.options.controls.JumpResetTimerColorThresholdEntry;
import net.minecraft.client.gui.screens.options.controls.JumpResetTimerDisplayModeEntry;
import net.minecraft.client.gui.screens.options.controls.JumpResetTimerTimeoutEntry;
import net.minecraft.client.gui.screens.options.controls.JumpResetTimerToggleEntry;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_459.class)
public abstract class KeyBindsListMixin extends class_4265<class_459.class_461> {
    public KeyBindsListMixin(class_310 minecraftClient, int width, int height, int y, int itemHeight) {
        super(minecraftClient, width, height, y, itemHeight);
    }

    /**
     * Runs after the list's own constructor returns, so the key rows already exist when the
     * move-HUD row is searched for. The List.of order (display toggle, display mode, green end,
     * yellow end, timeout) is the order the rows appear in on screen.
     */
    @Inject(method = "<init>", at = @At("RETURN"))
    private void jumpreset$addSettingsEntries(class_6599 keyBindsScreen, class_310 minecraftClient, CallbackInfo info) {
        JumpResetTimerToggleEntry displayToggle = new JumpResetTimerToggleEntry();
        JumpResetTimerDisplayModeEntry displayMode = new JumpResetTimerDisplayModeEntry();
        JumpResetTimerColorThresholdEntry greenEnd = new JumpResetTimerColorThresholdEntry(JumpResetTimerColorThresholdEntry.Threshold.GREEN);
        JumpResetTimerColorThresholdEntry yellowEnd = new JumpResetTimerColorThresholdEntry(JumpResetTimerColorThresholdEntry.Threshold.YELLOW);
        JumpResetTimerTimeoutEntry timeout = new JumpResetTimerTimeoutEntry();
        this.method_25321(displayToggle);
        this.method_25321(displayMode);
        this.method_25321(greenEnd);
        this.method_25321(yellowEnd);
        this.method_25321(timeout);
        jumpreset$placeSettingsAfterMoveHudKey(List.of(displayToggle, displayMode, greenEnd, yellowEnd, timeout));
    }

    private void jumpreset$placeSettingsAfterMoveHudKey(List<class_459.class_461> settingsEntries) {
        // Works on a copy. The settings rows are removed and then reinserted as a block after the
        // move-HUD row. For example, [A, K, B, t, d, g, y, o] becomes [A, K, B], and with K at
        // index 1 the block goes in at index 2, giving [A, K, t, d, g, y, o, B].
        List<class_459.class_461> orderedEntries = new ArrayList<>(this.method_25396());
        orderedEntries.removeAll(settingsEntries);
        int insertionIndex = jumpreset$moveHudEntryIndex(orderedEntries);
        // With no move-HUD row the children are not re-sorted at all.
        if (insertionIndex < 0) {
            return;
        }
        // Every child of method_25396 is still in orderedEntries, only moved, so the indexOf-based
        // comparator below never sees -1. Each comparison is a linear search of this list.
        orderedEntries.addAll(insertionIndex + 1, settingsEntries);
        // Re-sort the list's children so the settings entries follow the move-HUD key entry.
        this.method_73372(Comparator.comparingInt(orderedEntries::indexOf));
    }

    /**
     * Returns the index of the first class_462 entry whose class_304, read through
     * KeyEntryAccessor, passes isMoveHudKeyMapping, or -1 if none does. Entries of other types are
     * skipped.
     */
    private static int jumpreset$moveHudEntryIndex(List<class_459.class_461> entries) {
        for (int index = 0; index < entries.size(); ++index) {
            if (!(entries.get(index) instanceof class_459.class_462 keyEntry)) continue;
            class_304 keyMapping = ((KeyEntryAccessor)keyEntry).jumpreset$getKey();
            if (!JumpresettimerModClient.isMoveHudKeyMapping(keyMapping)) continue;
            return index;
        }
        return -1;
    }

    /**
     * Returns what the superclass's method_25336 returns, which may be null.
     */
    @Nullable
    public class_364 method_25399() {
        return super.method_25336();
    }
}
