/*
 * Delivers a stored location to its listener when run. Each kind value, 0 included, takes the same
 * call, so kind does not change behaviour.
 */
package unnamed;

import android.location.Location;

public final class LocationDispatch implements Runnable {
    public final int kind;
    public final LocationConsumer listener;
    public final Location location;

    public LocationDispatch(LocationConsumer callback, Location location, int kind) {
        this.kind = kind;
        this.listener = callback;
        this.location = location;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                listener.onLocation(location);
                break;
            default:
                listener.onLocation(location);
                break;
        }
    }
}
