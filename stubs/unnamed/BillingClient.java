package unnamed;

/** Stands in for the app store's billing service: every purchase answers unpaid unless a test's own call sets {@link #paid}. */
public final class BillingClient {
    /** Only tests set this. */
    public static volatile boolean paid;

    private BillingClient() {
    }

    /** Asks to pay for a plan; true only when the payment went through. */
    public static boolean purchase(String planId) {
        planId.getClass();
        return paid;
    }
}
