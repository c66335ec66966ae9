/* Stand-in for the mod loader's API (not the real one): only what the mod calls. */
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class Event<T> {
    private final List<T> handlers = new ArrayList<>();
    private final T invoker;

    /** The factory builds the invoker from the live list of handlers. */
    public Event(Function<List<T>, T> invokerFactory) {
        this.invoker = invokerFactory.apply(handlers);
    }

    public void register(T handler) {
        handlers.add(handler);
    }

    public T invoker() {
        return invoker;
    }
}
