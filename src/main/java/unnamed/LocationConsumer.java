package unnamed;

import android.location.Location;

/** Takes a location fix. */
public interface LocationConsumer {
    void onLocation(Location location);
}
