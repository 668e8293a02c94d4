/*
 * Singleton tracking key labelled "Contact" with the fixed code "P52". Every ContactType instance
 * compares equal and shares one constant hash, so any instance behaves like INSTANCE.
 */
package unnamed;

public final class ContactType implements TrackingKey {
    public static final ContactType INSTANCE = new ContactType();

    @Override
    public final String getKey() {
        return "P52";
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ContactType)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return 2074781869;
    }

    @Override
    public final String toString() {
        return "Contact";
    }
}
