/*
 * Draws a bordered box showing a millisecond count from JumpResetTimerState, coloured by that
 * count and laid out from JumpResetTimerSettings. currentBounds does all layout: it measures the
 * text, applies the clamped scale, picks the automatic top-right spot or the saved position, and
 * keeps the box on screen. renderTimer then draws in unscaled units under a translate-and-scale
 * transform built from those bounds. render adds the in-game visibility gates, and the public
 * clamp helpers and Bounds.contains reuse the same arithmetic for other callers.
 */
package nordetro.jumptimer.net.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_9779;

@Environment(EnvType.CLIENT)
public final class JumpResetTimerHud {
    private static final int RIGHT_MARGIN = 48;
    private static final int TOP_MARGIN = 20;
    private static final int PADDING_X = 8;
    private static final int PADDING_Y = 5;
    private static final int MIN_WIDTH = 58;
    private static final int TEXT_COLOR = 0xFF000000;
    private static final int BORDER_COLOR = 0xFF000000;

    private JumpResetTimerHud() {
    }

    public static void render(class_332 context, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        // Without field_1724 or field_1687, or with the display off, the timer state is cleared so
        // an old measurement is not shown when drawing resumes.
        if (client.field_1724 == null || client.field_1687 == null || !JumpResetTimerSettings.isDisplayEnabled()) {
            JumpResetTimerState.reset();
            return;
        }
        if (client.field_1690.field_1842) {
            return;
        }
        // In non-continuous mode the box appears only while an attack is pending or its result is
        // within its display second; hasRecentAttackForDisplay also clears the state once that
        // window passes.
        if (!JumpResetTimerSettings.isContinuousDisplay() && !JumpResetTimerState.hasRecentAttackForDisplay()) {
            return;
        }
        renderTimer(context, JumpResetTimerState.displayMillis());
    }

    /**
     * Skips every gate in render, so the box is drawn even with no attack and with the display
     * turned off.
     */
    public static void renderPlacementPreview(class_332 context) {
        renderTimer(context, JumpResetTimerState.displayMillis());
    }

    public static Bounds currentBounds(int guiWidth, int guiHeight) {
        return currentBounds(guiWidth, guiHeight, JumpResetTimerState.displayMillis());
    }

    /**
     * Example with the default position, GUI 480x270, base 58x19 and scale 1: width 58, height 19,
     * x = 480 - 58 - 48 = 374, y = 20. A saved position is used only when both hudX and hudY
     * differ from AUTO_POSITION, and it is clamped so a shrunken window cannot push the box off
     * screen.
     */
    public static Bounds currentBounds(int guiWidth, int guiHeight, int displayMillis) {
        class_310 client = class_310.method_1551();
        String text = text(displayMillis);
        int baseWidth = baseWidth(client.field_1772, text);
        int baseHeight = baseHeight(client.field_1772);
        double scale = clampScale(JumpResetTimerSettings.hudScale(), guiWidth, guiHeight, baseWidth, baseHeight);
        int scaledWidth = Math.max(1, (int) Math.ceil(baseWidth * scale));
        int scaledHeight = Math.max(1, (int) Math.ceil(baseHeight * scale));
        int x = JumpResetTimerSettings.hasCustomHudPosition()
            ? JumpResetTimerSettings.hudX()
            : guiWidth - scaledWidth - RIGHT_MARGIN;
        int y = JumpResetTimerSettings.hasCustomHudPosition() ? JumpResetTimerSettings.hudY() : TOP_MARGIN;
        x = clampPosition(x, guiWidth, scaledWidth);
        y = clampPosition(y, guiHeight, scaledHeight);
        return new Bounds(x, y, scaledWidth, scaledHeight, baseWidth, baseHeight, scale);
    }

    /**
     * A non-finite or non-positive request becomes DEFAULT_HUD_SCALE. The scaled box is then kept
     * at least 1/256 and at most 1/4 of the GUI in each axis, and the upper limit wins if they
     * conflict. Example: GUI 480x270 with base 58x19 gives a range of about 0.056 to 2.07.
     */
    public static double clampScale(double requestedScale, int guiWidth, int guiHeight, int baseWidth, int baseHeight) {
        double scale = Double.isFinite(requestedScale) && requestedScale > 0.0D ? requestedScale : JumpResetTimerSettings.DEFAULT_HUD_SCALE;
        double minScale = Math.max(guiWidth / 256.0D / baseWidth, guiHeight / 256.0D / baseHeight);
        double maxScale = Math.min(guiWidth / 4.0D / baseWidth, guiHeight / 4.0D / baseHeight);
        if (minScale > maxScale) {
            minScale = maxScale;
        }
        return Math.max(minScale, Math.min(maxScale, scale));
    }

    public static int clampX(int x, int guiWidth, int scaledWidth) {
        return clampPosition(x, guiWidth, scaledWidth);
    }

    public static int clampY(int y, int guiHeight, int scaledHeight) {
        return clampPosition(y, guiHeight, scaledHeight);
    }

    private static void renderTimer(class_332 context, int displayMillis) {
        class_310 client = class_310.method_1551();
        class_327 font = client.field_1772;
        String text = text(displayMillis);
        Bounds bounds = currentBounds(context.method_51421(), context.method_51443(), displayMillis);
        int textWidth = font.method_1727(text);
        // popMatrix must follow this push, or the translate and scale would apply to whatever is
        // drawn next.
        context.method_51448().pushMatrix();
        context.method_51448().translate(bounds.x(), bounds.y());
        context.method_51448().scale((float) bounds.scale(), (float) bounds.scale());

        context.method_25294(0, 0, bounds.baseWidth(), bounds.baseHeight(), JumpResetTimerState.backgroundColor(displayMillis));
        // These four calls draw a one-unit edge on each side; the side strips run from 1 to
        // baseHeight - 1 so they skip the rows the top and bottom strips already cover.
        context.method_25294(0, 0, bounds.baseWidth(), 1, BORDER_COLOR);
        context.method_25294(0, bounds.baseHeight() - 1, bounds.baseWidth(), bounds.baseHeight(), BORDER_COLOR);
        context.method_25294(0, 1, 1, bounds.baseHeight() - 1, BORDER_COLOR);
        context.method_25294(bounds.baseWidth() - 1, 1, bounds.baseWidth(), bounds.baseHeight() - 1, BORDER_COLOR);
        // Text is centred horizontally; with base width 58 and text width 25 it starts at (58 -
        // 25) / 2 = 16.
        context.method_51433(font, text, (bounds.baseWidth() - textWidth) / 2, PADDING_Y, TEXT_COLOR, false);
        context.method_51448().popMatrix();
    }

    private static String text(int displayMillis) {
        return displayMillis + " ms";
    }

    private static int baseWidth(class_327 font, String text) {
        // Text width plus 8 units on each side, never below 58; a 25-wide text gives 41, so 58 is
        // used.
        return Math.max(MIN_WIDTH, font.method_1727(text) + PADDING_X * 2);
    }

    private static int baseHeight(class_327 font) {
        // field_2000 plus 5 units above and below; with 9 this gives 19.
        return font.field_2000 + PADDING_Y * 2;
    }

    private static int clampPosition(int position, int guiSize, int scaledSize) {
        // Keeps position in 0..guiSize - scaledSize; with GUI 480, box 58 and position 450 the
        // result is 422. A box larger than the GUI is pinned to 0.
        return Math.max(0, Math.min(Math.max(0, guiSize - scaledSize), position));
    }

    @Environment(EnvType.CLIENT)
    public record Bounds(int x, int y, int width, int height, int baseWidth, int baseHeight, double scale) {
        public boolean contains(double pointX, double pointY) {
            return pointX >= x && pointX <= x + width && pointY >= y && pointY <= y + height;
        }
    }
}
