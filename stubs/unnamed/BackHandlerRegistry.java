// Stands in for a page's back handler registry: the handlers in the order they were added, and its host.
package unnamed;

import java.util.ArrayList;

public class BackHandlerRegistry {
    public final ArrayList handlers = new ArrayList();
    public Host host;

    /** What the registry's routes are shown in: the route on top. */
    public static class Host {
        public TrackingKey current;
    }
}
