/*
 * A singleton tracking key that reports "P48" as its key, says it is tracked, and prints as
 * "UpdateAvailable". Every UpdateAvailable equals every other one and all share one fixed hash, so
 * separate instances still match INSTANCE.
 */
package unnamed;

public final class UpdateAvailable implements TrackingKey {

    public static final UpdateAvailable INSTANCE = new UpdateAvailable();

    @Override
    public String getKey() {
        return "P48";
    }

    @Override
    public boolean isTracked() {
        // Always reports true, so this key is tracked.
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateAvailable)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1359156339;
    }

    @Override
    public String toString() {
        return "UpdateAvailable";
    }
}
