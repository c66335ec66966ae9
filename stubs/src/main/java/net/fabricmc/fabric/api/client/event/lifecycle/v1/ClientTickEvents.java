/* Stand-in for the mod loader's API (not the real one): only what the mod calls. */
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;

public final class ClientTickEvents {
    public static final Event<EndTick> END_CLIENT_TICK = new Event<>(handlers -> client -> handlers.forEach(h -> h.onEndTick(client)));

    private ClientTickEvents() {
    }

    public interface EndTick {
        void onEndTick(class_310 client);
    }
}
