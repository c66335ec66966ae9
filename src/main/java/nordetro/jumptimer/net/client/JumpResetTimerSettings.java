/*
 * Keeps the client settings in static fields and persists them as a properties file in the Fabric
 * config directory. load reads the file, or writes the current values when it is absent. Each
 * setter returns early when the value is unchanged and otherwise rewrites the whole file at once.
 * The timing thresholds keep greenEndMs < yellowEndMs < resetTimeoutMs <= 500, with every
 * threshold setter clamping against its neighbours, so callers may pass any int.
 */
package nordetro.jumptimer.net.client;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import nordetro.jumptimer.net.JumpresettimerMod;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

@Environment(EnvType.CLIENT)
public final class JumpResetTimerSettings {
    private static final String CONFIG_FILE_NAME = "jumpreset-timer-mod.properties";
    private static final String DISPLAY_ENABLED_KEY = "displayEnabled";
    private static final String HUD_X_KEY = "hudX";
    private static final String HUD_Y_KEY = "hudY";
    private static final String HUD_SCALE_KEY = "hudScale";
    private static final String GREEN_END_MS_KEY = "greenEndMs";
    private static final String YELLOW_END_MS_KEY = "yellowEndMs";
    private static final String RESET_TIMEOUT_MS_KEY = "resetTimeoutMs";
    private static final String CONTINUOUS_DISPLAY_KEY = "continuousDisplay";

    /**
     * -1 in either coordinate makes the HUD pick its own top-right position.
     */
    public static final int AUTO_POSITION = -1;
    public static final int MIN_GREEN_END_MS = 0;
    public static final int MAX_RESET_TIMEOUT_MS = 500;
    public static final int DEFAULT_GREEN_END_MS = 20;
    public static final int DEFAULT_YELLOW_END_MS = 50;
    public static final int DEFAULT_RESET_TIMEOUT_MS = 250;
    public static final double DEFAULT_HUD_SCALE = 1.0D;

    private static boolean displayEnabled = true;
    private static int hudX = AUTO_POSITION;
    private static int hudY = AUTO_POSITION;
    private static double hudScale = DEFAULT_HUD_SCALE;
    private static int greenEndMs = DEFAULT_GREEN_END_MS;
    private static int yellowEndMs = DEFAULT_YELLOW_END_MS;
    private static int resetTimeoutMs = DEFAULT_RESET_TIMEOUT_MS;
    private static boolean continuousDisplay = true;

    private JumpResetTimerSettings() {
    }

    public static void load() {
        Path configPath = configPath();
        // A missing file is created from the current in-memory values, which on first load are the
        // defaults.
        if (!Files.exists(configPath)) {
            save();
            return;
        }

        Properties properties = new Properties();
        try (InputStream input = Files.newInputStream(configPath)) {
            // Every assignment follows properties.load, so a read failure leaves all fields
            // unchanged. Missing or malformed numbers fall back to defaults, and any boolean text
            // other than "true" (ignoring case) reads as false.
            properties.load(input);
            displayEnabled = Boolean.parseBoolean(properties.getProperty(DISPLAY_ENABLED_KEY, "true"));
            hudX = parseInt(properties, HUD_X_KEY, AUTO_POSITION);
            hudY = parseInt(properties, HUD_Y_KEY, AUTO_POSITION);
            // The scale is only checked to be finite here; clampScale in the HUD limits its range
            // when drawing.
            hudScale = parseDouble(properties, HUD_SCALE_KEY, DEFAULT_HUD_SCALE);
            // Order matters: yellow is clamped against the new green and the timeout against the
            // new yellow. Example: green 60, yellow 40 and timeout 30 in the file load as 60, 61
            // and 62.
            greenEndMs = clampGreenEnd(parseInt(properties, GREEN_END_MS_KEY, DEFAULT_GREEN_END_MS));
            yellowEndMs = clampYellowEnd(parseInt(properties, YELLOW_END_MS_KEY, DEFAULT_YELLOW_END_MS));
            resetTimeoutMs = clampResetTimeout(parseInt(properties, RESET_TIMEOUT_MS_KEY, DEFAULT_RESET_TIMEOUT_MS));
            continuousDisplay = Boolean.parseBoolean(properties.getProperty(CONTINUOUS_DISPLAY_KEY, "true"));
        } catch (IOException exception) {
            JumpresettimerMod.LOGGER.warn("Failed to load jump reset timer settings.", exception);
        }
    }

    public static boolean isDisplayEnabled() {
        return displayEnabled;
    }

    public static void toggleDisplayEnabled() {
        setDisplayEnabled(!displayEnabled);
    }

    public static void setDisplayEnabled(boolean enabled) {
        if (displayEnabled == enabled) {
            return;
        }

        displayEnabled = enabled;
        // Turning the display off also clears the timer state so a stale measurement does not
        // return when it is turned back on.
        if (!displayEnabled) {
            JumpResetTimerState.reset();
        }
        save();
    }

    public static int hudX() {
        return hudX;
    }

    public static int hudY() {
        return hudY;
    }

    /**
     * Both coordinates must be set; if either is AUTO_POSITION the HUD uses its automatic
     * position.
     */
    public static boolean hasCustomHudPosition() {
        return hudX != AUTO_POSITION && hudY != AUTO_POSITION;
    }

    public static void setHudPosition(int x, int y) {
        if (hudX == x && hudY == y) {
            return;
        }

        hudX = x;
        hudY = y;
        save();
    }

    public static double hudScale() {
        return hudScale;
    }

    public static void setHudScale(double scale) {
        // Double.compare counts NaN as equal to NaN and tells 0.0 from -0.0; the value is stored
        // without range checks and limited by the HUD at draw time.
        if (Double.compare(hudScale, scale) == 0) {
            return;
        }

        hudScale = scale;
        save();
    }

    public static int resetTimeoutMs() {
        return resetTimeoutMs;
    }

    public static int greenEndMs() {
        return greenEndMs;
    }

    public static void setGreenEndMs(int endMs) {
        // Kept between 0 and yellowEndMs - 1; with yellow at 50, a request of 80 stores 49.
        int clampedEndMs = Math.max(MIN_GREEN_END_MS, Math.min(yellowEndMs - 1, endMs));
        if (greenEndMs == clampedEndMs) {
            return;
        }

        greenEndMs = clampedEndMs;
        save();
    }

    public static int yellowEndMs() {
        return yellowEndMs;
    }

    public static void setYellowEndMs(int endMs) {
        // Kept between greenEndMs + 1 and resetTimeoutMs - 1; with green 20 and timeout 250, a
        // request of 300 stores 249.
        int clampedEndMs = Math.max(greenEndMs + 1, Math.min(resetTimeoutMs - 1, endMs));
        if (yellowEndMs == clampedEndMs) {
            return;
        }

        yellowEndMs = clampedEndMs;
        save();
    }

    public static void setResetTimeoutMs(int timeoutMs) {
        // Kept between yellowEndMs + 1 and 500; with yellow at 50, a request of 10 stores 51 and
        // one of 600 stores 500.
        int clampedTimeoutMs = clampResetTimeout(timeoutMs);
        if (resetTimeoutMs == clampedTimeoutMs) {
            return;
        }

        resetTimeoutMs = clampedTimeoutMs;
        save();
    }

    public static boolean isContinuousDisplay() {
        return continuousDisplay;
    }

    public static void toggleContinuousDisplay() {
        setContinuousDisplay(!continuousDisplay);
    }

    public static void setContinuousDisplay(boolean continuous) {
        if (continuousDisplay == continuous) {
            return;
        }

        continuousDisplay = continuous;
        save();
    }

    private static void save() {
        Properties properties = new Properties();
        properties.setProperty(DISPLAY_ENABLED_KEY, Boolean.toString(displayEnabled));
        properties.setProperty(HUD_X_KEY, Integer.toString(hudX));
        properties.setProperty(HUD_Y_KEY, Integer.toString(hudY));
        properties.setProperty(HUD_SCALE_KEY, Double.toString(hudScale));
        properties.setProperty(GREEN_END_MS_KEY, Integer.toString(greenEndMs));
        properties.setProperty(YELLOW_END_MS_KEY, Integer.toString(yellowEndMs));
        properties.setProperty(RESET_TIMEOUT_MS_KEY, Integer.toString(resetTimeoutMs));
        properties.setProperty(CONTINUOUS_DISPLAY_KEY, Boolean.toString(continuousDisplay));

        try {
            Path configPath = configPath();
            // Creates the config directory if needed; on any failure only a warning is logged and
            // the in-memory values stay as set.
            Files.createDirectories(configPath.getParent());
            try (OutputStream output = Files.newOutputStream(configPath)) {
                properties.store(output, "Jump Reset Timer settings");
            }
        } catch (IOException exception) {
            JumpresettimerMod.LOGGER.warn("Failed to save jump reset timer settings.", exception);
        }
    }

    private static Path configPath() {
        return FabricLoader.getInstance().getConfigDir().resolve(CONFIG_FILE_NAME);
    }

    private static int parseInt(Properties properties, String key, int fallback) {
        try {
            // A missing key parses the fallback's own text, so absent and malformed values both
            // yield fallback.
            return Integer.parseInt(properties.getProperty(key, Integer.toString(fallback)));
        } catch (NumberFormatException exception) {
            return fallback;
        }
    }

    private static double parseDouble(Properties properties, String key, double fallback) {
        try {
            double value = Double.parseDouble(properties.getProperty(key, Double.toString(fallback)));
            // Double.parseDouble accepts NaN and Infinity, so those are rejected here and replaced
            // by fallback.
            return Double.isFinite(value) ? value : fallback;
        } catch (NumberFormatException exception) {
            return fallback;
        }
    }

    private static int clampResetTimeout(int timeoutMs) {
        return Math.max(yellowEndMs + 1, Math.min(MAX_RESET_TIMEOUT_MS, timeoutMs));
    }

    private static int clampGreenEnd(int endMs) {
        // The ceiling of 498 leaves room for yellow at 499 and the timeout at 500.
        return Math.max(MIN_GREEN_END_MS, Math.min(MAX_RESET_TIMEOUT_MS - 2, endMs));
    }

    private static int clampYellowEnd(int endMs) {
        // Relies on greenEndMs already holding its final value, which load ensures by clamping
        // green first.
        return Math.max(greenEndMs + 1, Math.min(MAX_RESET_TIMEOUT_MS - 1, endMs));
    }
}
