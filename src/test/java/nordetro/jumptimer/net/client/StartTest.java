/*
 * Runs the launcher with no commands, only the quit it appends, into an empty config directory.
 */
package nordetro.jumptimer.net.client;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    @TempDir
    Path configDir;

    @Test
    void firstStartWritesTheDefaults() throws Exception {
        String output = Launch.run(configDir);
        assertTrue(output.contains("started"), output);
        String settings = Files.readString(configDir.resolve("jumpreset-timer-mod.properties"));
        // Only these six lines are checked, by substring, so other keys in the file are free to
        // change.
        for (String line : new String[] {"greenEndMs=20", "yellowEndMs=50", "resetTimeoutMs=250", "displayEnabled=true", "continuousDisplay=true", "hudX=-1"}) {
            assertTrue(settings.contains(line), settings);
        }
    }
}
