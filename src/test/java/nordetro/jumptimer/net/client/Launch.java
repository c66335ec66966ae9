package nordetro.jumptimer.net.client;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import net.fabricmc.loader.impl.StandInLauncher;

/** Starts the mod through the stand-in launcher, as the README's start does, and returns what it printed. */
final class Launch {
    private Launch() {
    }

    static String run(Path configDir, String... commands) throws Exception {
        System.setProperty("fabric.configDir", configDir.toString());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        StandInLauncher.run(new StringReader(String.join("\n", commands) + "\nquit\n"), new PrintStream(bytes, true, StandardCharsets.UTF_8));
        return bytes.toString(StandardCharsets.UTF_8);
    }
}
