/*
 * A singleton tracking key with a constant getKey, a constant hash and a fixed label. Any
 * RemindersKey equals any other, so a separately constructed one still compares equal to instance.
 */
package unnamed;

public final class RemindersKey implements TrackingKey {

    public static final RemindersKey instance = new RemindersKey();

    @Override
    public final String getKey() {
        return "P26";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof RemindersKey;
    }

    @Override
    public final int hashCode() {
        return -1780096114;
    }

    @Override
    public final String toString() {
        return "Reminders";
    }
}
