/* Stand-in for the mod loader's API (not the real one): only what the mod calls. */
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public interface HudRenderCallback {
    Event<HudRenderCallback> EVENT = new Event<>(handlers -> (context, tickCounter) -> handlers.forEach(h -> h.onHudRender(context, tickCounter)));

    void onHudRender(class_332 context, class_9779 tickCounter);
}
