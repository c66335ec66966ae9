/*
 * Opens the key-binds list, prints its rows, and changes the mod's rows by clicking and typing. It
 * then checks the printed rows and the saved properties file.
 */
package nordetro.jumptimer.net.client;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class KeyBindsTest {
    @TempDir
    Path configDir;

    @Test
    void rowsFollowTheMoveHudRowAndChangeTheSettings() throws Exception {
        // Row 4 turns the display off and row 5 switches to on-hit. Green goes from its default 20
        // to 21, and yellow is typed as 45. Row 8 is emptied, then typed as 300, then emptied and
        // typed as 999, with rows printed between steps.
        String output = Launch.run(configDir, "keybinds", "rows",
            "click 4 0", "click 5 0",
            "click 6 1", "clear 7", "type 7 4", "type 7 5", "clear 8", "rows",
            "type 8 3", "type 8 0", "type 8 0", "rows", "clear 8", "type 8 999", "rows");
        // The mod's rows follow the move-HUD row at 3, as rows 4 to 8.
        assertTrue(output.contains("row 3: Move jump reset HUD"), output);
        assertTrue(output.contains("row 4: [ON] Jump reset display"), output);
        // Each check searches the whole output, so it proves a state was printed at some point,
        // not which dump printed it.
        assertTrue(output.contains("row 8: [-] {250} [+] Reset timeout (ms)"), output);
        assertTrue(output.contains("row 6: [-] {21} [+] Green until (ms)"), output);
        assertTrue(output.contains("row 7: [-] {45} [+] Yellow until (ms)"), output);
        // Digits typed one at a time: a first digit below the lower bound is held, not clamped.
        assertTrue(output.contains("row 8: [-] {300} [+] Reset timeout (ms)"), output);
        // An emptied field changes nothing; a typed value is clamped to 500, where + turns off.
        assertTrue(output.contains("row 8: [-] {} [+] Reset timeout (ms)"), output);
        assertTrue(output.contains("row 8: [-] {500} (+) Reset timeout (ms)"), output);
        String settings = Files.readString(configDir.resolve("jumpreset-timer-mod.properties"));
        // The file holds the last values set, including the clamped 500.
        for (String line : new String[] {"displayEnabled=false", "continuousDisplay=false", "greenEndMs=21", "yellowEndMs=45", "resetTimeoutMs=500"}) {
            assertTrue(settings.contains(line), settings);
        }
    }
}
