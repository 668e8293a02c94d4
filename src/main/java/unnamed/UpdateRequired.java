/*
 * Stateless singleton TrackingKey with a fixed key string; every UpdateRequired equals every other
 * and all share one constant hash, so equals and hashCode agree even if more instances are
 * created.
 */
package unnamed;

public final class UpdateRequired implements TrackingKey {
    public static final UpdateRequired INSTANCE;

    @Override
    public final String getKey() {
        return "P47";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateRequired)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2075876773;
    }

    @Override
    public final String toString() {
        return "UpdateRequired";
    }

    static {
        INSTANCE = new UpdateRequired();
    }
}
