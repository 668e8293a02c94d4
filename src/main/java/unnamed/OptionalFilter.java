/*
 * Wraps an optional selector function and compares instances by the selector's identity.
 */
package unnamed;

public final class OptionalFilter {
    public static final OptionalFilter DEFAULT = new OptionalFilter(63, null);
    public final SuspendFunction1 value;

    public OptionalFilter(int flags, SuspendFunction1 selector) {
        // When bit 0 of flags is set the selector is dropped. DEFAULT passes 63, which has that
        // bit set, so its value is null.
        selector = (flags & 1) != 0 ? null : selector;
        this.value = selector;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof OptionalFilter) && ((OptionalFilter) obj).value == this.value);
    }

    @Override
    public final int hashCode() {
        SuspendFunction1 selector = this.value;
        // A null selector hashes to 0; any other selector's hash is multiplied by a fixed factor.
        return (selector == null ? 0 : selector.hashCode()) * 28629151;
    }
}
