/*
 * A singleton TrackingKey with key "P33" and display string "Export". equals accepts any
 * ExportTarget, so every instance compares equal, which the fixed hash code matches.
 */
package unnamed;

public final class ExportTarget implements TrackingKey {
    public static final ExportTarget INSTANCE = new ExportTarget();

    @Override
    public final String getKey() {
        return "P33";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExportTarget)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -560182905;
    }

    @Override
    public final String toString() {
        return "Export";
    }
}
