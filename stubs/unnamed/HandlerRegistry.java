// Stands in for ktor's Events handler table: the handlers subscribed to each event, in subscription order.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class HandlerRegistry extends HashMap<EventDefinition, List<Runnable>> {
    public final void subscribe(EventDefinition event, Runnable handler) {
        computeIfAbsent(event, key -> new ArrayList<>()).add(handler);
    }
}
