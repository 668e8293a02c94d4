package unnamed;

/**
 * The diagnostics page ("P53"). Equality is by type, so any instance equals INSTANCE.
 */
public final class DiagnosticsRoute implements TrackingKey {
    public static final DiagnosticsRoute INSTANCE = new DiagnosticsRoute();

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DiagnosticsRoute;
    }

    @Override
    public final int hashCode() {
        return "P53".hashCode();
    }

    @Override
    public final String toString() {
        return "Diagnostics";
    }

    @Override
    public final String getKey() {
        return "P53";
    }
}
