/*
 * Writes an edited properties file before start and checks, through the printed key-bind rows, how
 * each value was read back.
 */
package nordetro.jumptimer.net.client;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SettingsReadBackTest {
    @TempDir
    Path configDir;

    @Test
    void changedFileIsReadBackWithTheClampsInOrder() throws Exception {
        // Yellow below green loads as green + 1; a malformed timeout falls back to its default.
        Files.writeString(configDir.resolve("jumpreset-timer-mod.properties"),
            "greenEndMs=30\nyellowEndMs=10\nresetTimeoutMs=abc\ndisplayEnabled=false\ncontinuousDisplay=false\n");
        String output = Launch.run(configDir, "keybinds", "rows");
        assertTrue(output.contains("row 4: [OFF] Jump reset display"), output);
        assertTrue(output.contains("row 5: [On hit] Display mode"), output);
        // Green stays 30 and its + is off, shown as (+), since yellow sits just one above it.
        assertTrue(output.contains("row 6: [-] {30} (+) Green until (ms)"), output);
        // Yellow is 31, green + 1, and its - is off because one step down would reach green.
        assertTrue(output.contains("row 7: (-) {31} [+] Yellow until (ms)"), output);
        assertTrue(output.contains("row 8: [-] {250} [+] Reset timeout (ms)"), output);
    }
}
