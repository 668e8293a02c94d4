package unnamed;

/**
 * The redeem code page ("P40"). Equality is by type, so any instance equals INSTANCE.
 */
public final class PlanDetailRoute implements TrackingKey {
    public static final PlanDetailRoute INSTANCE = new PlanDetailRoute();

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof PlanDetailRoute;
    }

    @Override
    public final int hashCode() {
        return "P40".hashCode();
    }

    @Override
    public final String toString() {
        return "Redeem";
    }

    @Override
    public final String getKey() {
        return "P40";
    }
}
