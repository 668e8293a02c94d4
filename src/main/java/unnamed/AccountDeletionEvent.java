/*
 * A singleton TrackingKey whose key, hash code and text are all constants, and whose equals holds
 * for any two instances, so a new instance still matches INSTANCE.
 */
package unnamed;

public final class AccountDeletionEvent implements TrackingKey {
    public static final AccountDeletionEvent INSTANCE = new AccountDeletionEvent();

    @Override
    public String getKey() {
        return "P43";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AccountDeletionEvent)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -230163288;
    }

    @Override
    public String toString() {
        return "AccountDeletion";
    }
}
