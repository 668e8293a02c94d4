/*
 * Event named redeem_success that carries a day count and exposes it as a one-entry map under the
 * key days.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class RedeemSuccessEvent extends NamedMapSource {

    public final int days;

    public RedeemSuccessEvent(int i) {
        super("redeem_success");
        this.days = i;
    }

    @Override // unnamed.NamedMapSource
    public final Map asMap() {
        // Collections.singletonMap is immutable, so callers cannot add parameters to the returned
        // map.
        Map singletonMap = Collections.singletonMap("days", new Count(this.days));
        return singletonMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RedeemSuccessEvent)) {
            return false;
        }
        // Equality and hashing use days only; the name is fixed by the constructor.
        return this.days == ((RedeemSuccessEvent) obj).days;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.days);
    }

    @Override
    public final String toString() {
        return Utils.concat(this.days, "RedeemSuccess(days=", ")");
    }
}
