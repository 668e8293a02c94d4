/*
 * Holds a fixed enabled flag, an atomic slot for a pending value that starts empty, and a float
 * progress slot that starts at 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingState {

    public final boolean enabled;

    public final AtomicReference pending;

    public final FloatSlot progress;

    public PendingState(boolean enabled) {
        this.enabled = enabled;
        this.pending = new AtomicReference(null);
        this.progress = new FloatSlot(0.0F);
    }
}
