package nordetro.jumptimer.net.client;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PlacementTest {
    @TempDir
    Path configDir;

    @Test
    void moveHudKeyOpensTheScreenToDragAndScaleTheBox() throws Exception {
        // The default box is 58x19 at (374, 20) on the 480x270 GUI.
        String output = Launch.run(configDir, "join", "key key.jumpreset-timer-mod.move_hud", "screen",
            "press 10 10", "drag 100 100", "release 100 100",
            "press 380 25", "drag 106 111", "release 106 111", "scroll 110 115 5", "scroll 110 115 -100",
            "press 101 107", "drag 900 900", "release 900 900", "close", "screen", "render");
        assertTrue(output.contains("screen: JumpResetTimerPlacementScreen"), output);
        String settings = Files.readString(configDir.resolve("jumpreset-timer-mod.properties"));
        // Scrolled down past the lower clamp: 480 / 256 / 58 = about 0.032, 270 / 256 / 19 = about 0.056.
        assertTrue(settings.contains("hudScale=0.0555"), settings);
        // Dragged past the corner: kept on screen at the new size (58 * 0.0555 rounds up to 4, 19 * 0.0555 to 2).
        assertTrue(settings.contains("hudX=476") && settings.contains("hudY=268"), settings);
        assertTrue(output.contains("screen: none"), output);
        assertTrue(output.contains("fill 476 268 "), output);
    }
}
