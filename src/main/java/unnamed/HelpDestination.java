/*
 * Singleton tracking key for the Help destination, with key P49 and string form Help.
 */
package unnamed;

public final class HelpDestination implements TrackingKey {
    public static final HelpDestination INSTANCE = new HelpDestination();

    @Override
    public String getKey() {
        return "P49";
    }

    @Override
    public boolean equals(Object other) {
        // Any two HelpDestination objects are equal, so a second instance still matches INSTANCE.
        if (this != other) {
            if (!(other instanceof HelpDestination)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fixed hash, consistent with every instance being equal.
        return -796041772;
    }

    @Override
    public String toString() {
        return "Help";
    }
}
