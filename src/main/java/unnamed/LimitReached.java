/*
 * Holds one integer limit as an immutable value; equality, hashing and the text form all depend on
 * that limit alone.
 */
package unnamed;

public final class LimitReached implements Limited {

    public final int limit;

    public LimitReached(int limit) {
        this.limit = limit;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof check rejects null and other types, so equals never throws.
        if (!(o instanceof LimitReached)) return false;
        LimitReached that = (LimitReached) o;
        return limit == that.limit;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(limit);
    }

    @Override
    public final String toString() {
        return Utils.concat(limit, "LimitReached(limit=", ")");
    }
}
