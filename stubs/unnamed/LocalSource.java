// Stands in for Compose animation's AnimatedVisibilityScope as the shared-element modifier reads it: its transition.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class LocalSource {
    public final AtomicReference delegate = new AtomicReference();
}
