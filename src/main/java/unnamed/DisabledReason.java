package unnamed;

import java.util.Objects;

/**
 * A disabled account's reason and, when the ban ends, the time it ends (null for no end).
 */
public class DisabledReason {
    public final DisableReason reason;
    public final Long until;

    public DisabledReason(DisableReason reason, Long until) {
        this.reason = reason;
        this.until = until;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DisabledReason && ((DisabledReason) other).reason == reason
                && Objects.equals(((DisabledReason) other).until, until);
    }

    @Override
    public int hashCode() {
        return Objects.hash(reason, until);
    }

    @Override
    public String toString() {
        return "Disabled(reason=" + reason + ", until=" + until + ")";
    }
}
