// Stands in for ktor's Events.raise loop: runs each handler of an event; none subscribed runs nothing.
package unnamed;

import java.util.List;

public final class EventHandlers {
    private EventHandlers() {
    }

    public static void dispatch(List<Runnable> handlers) {
        if (handlers == null) {
            return;
        }
        for (Runnable handler : handlers) {
            handler.run();
        }
    }
}
