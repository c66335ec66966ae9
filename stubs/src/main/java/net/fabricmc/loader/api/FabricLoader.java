/* Stand-in for the mod loader's API (not the real one): only what the mod calls. */
package net.fabricmc.loader.api;

import java.nio.file.Path;

public interface FabricLoader {
    /** The config directory comes from the system property fabric.configDir, "config" if unset. */
    static FabricLoader getInstance() {
        return () -> Path.of(System.getProperty("fabric.configDir", "config"));
    }

    Path getConfigDir();
}
