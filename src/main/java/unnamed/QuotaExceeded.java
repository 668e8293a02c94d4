package unnamed;

/**
 * The result of a quota check that found the limit reached: the limit and the current count.
 */
public final class QuotaExceeded {
    public final int limit;
    public final int count;

    public QuotaExceeded(int limit, int count) {
        this.limit = limit;
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof QuotaExceeded && ((QuotaExceeded) other).limit == limit && ((QuotaExceeded) other).count == count;
    }

    @Override
    public final int hashCode() {
        return limit * 31 + count;
    }

    @Override
    public final String toString() {
        return "QuotaExceeded(limit=" + limit + ", count=" + count + ")";
    }
}
