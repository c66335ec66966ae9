package nordetro.jumptimer.net;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main entrypoint. The mod does all its work on the client, so this only holds the mod id and the
 * shared logger.
 */
public class JumpresettimerMod implements ModInitializer {
    public static final String MOD_ID = "jumpreset-timer-mod";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Jump reset timer loaded.");
    }
}
