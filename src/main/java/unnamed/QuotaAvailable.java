package unnamed;

/**
 * The result of a quota check that leaves room for one more item.
 */
public final class QuotaAvailable {
    public static final QuotaAvailable INSTANCE = new QuotaAvailable();

    private QuotaAvailable() {
    }

    @Override
    public final String toString() {
        return "QuotaAvailable";
    }
}
