package unnamed;

/**
 * The profile page ("P24"). Equality is by type, so any instance equals INSTANCE.
 */
public final class AccountRoute implements TrackingKey {
    public static final AccountRoute INSTANCE = new AccountRoute();

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof AccountRoute;
    }

    @Override
    public final int hashCode() {
        return "P24".hashCode();
    }

    @Override
    public final String toString() {
        return "Profile";
    }

    @Override
    public final String getKey() {
        return "P24";
    }
}
