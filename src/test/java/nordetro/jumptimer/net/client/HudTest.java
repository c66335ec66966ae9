/*
 * Drives the client through the launcher with typed commands and checks the printed draw output.
 * Splitting on "end render" makes frames[i] the output up to the i-th render, so each assertion
 * looks at one frame.
 */
package nordetro.jumptimer.net.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HudTest {
    @TempDir
    Path configDir;

    @Test
    void hitThenJumpShowsTheDelayColouredByThresholds() throws Exception {
        // Frame 0 follows a hit and a jump 30 ms later, and frame 1 follows a second jump. Frame 2
        // has F1 on, and frame 3 comes after F1 is toggled back and the world is left.
        String[] frames = Launch.run(configDir, "join", "hit", "wait 30", "jump", "render", "wait 20", "jump", "render",
            "f1", "render", "f1", "leave", "render").split("end render");
        // Group 1 is the colour of the box's fill and group 2 is the number in the later "N ms"
        // text.
        Matcher box = Pattern.compile("fill \\d+ \\d+ \\d+ \\d+ (#\\w+)[\\s\\S]*text \"(\\d+) ms\"").matcher(frames[0]);
        assertTrue(box.find(), frames[0]);
        int millis = Integer.parseInt(box.group(2));
        // The 30 ms wait is the floor, and up to 20 ms more is allowed for the time the commands
        // themselves take.
        assertTrue(millis >= 30 && millis <= 50, frames[0]);
        assertEquals("#FFFFD84D", box.group(1), "between green end 20 and yellow end 50 is yellow");
        assertTrue(frames[1].contains("\"" + millis + " ms\""), "a second jump changes nothing: " + frames[1]);
        assertTrue(!frames[2].contains("fill") && !frames[3].contains("fill"), "hidden by F1 and with no world");
    }

    @Test
    void onHitModeShowsTheResultForOneSecond() throws Exception {
        // Clicking button 0 of row 5 switches the display mode to on-hit before the world is
        // joined.
        String[] frames = Launch.run(configDir, "keybinds", "click 5 0", "close", "join", "render",
            "hit", "jump", "render", "wait 1100", "render").split("end render");
        assertTrue(!frames[0].contains("fill"), "nothing before a hit: " + frames[0]);
        assertTrue(frames[1].contains("#FF49D35D"), "an instant jump is green: " + frames[1]);
        // 1100 ms is past the one-second window with 100 ms to spare.
        assertTrue(!frames[2].contains("fill"), "gone after a second: " + frames[2]);
    }
}
