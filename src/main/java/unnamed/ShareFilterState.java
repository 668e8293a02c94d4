package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

/**
 * What the share screen keeps for one share code between visits: the moments left out, the private
 * moments let in, whether dates and details show, and a moment order the user picked.
 */
public final class ShareFilterState {
    public final String code;
    public final Set excluded;
    public final Set privateAllowed;
    public final boolean includeDates;
    public final boolean includeDetails;
    public final boolean customOrder;
    public final SortOrder order;

    public ShareFilterState(String code, Set excluded, Set privateAllowed, boolean includeDates, boolean includeDetails, boolean customOrder, SortOrder order) {
        this.code = code;
        this.excluded = excluded;
        this.privateAllowed = privateAllowed;
        this.includeDates = includeDates;
        this.includeDetails = includeDetails;
        this.customOrder = customOrder;
        this.order = order;
    }

    /**
     * A fresh filter for a code: nothing left out, dates and details shown, no order picked by the
     * user. Bit 32 of mask drops the given order (the screen's default then applies).
     */
    public ShareFilterState(String code, SortOrder order, int mask) {
        this(code, Collections.emptySet(), Collections.emptySet(), true, true, false, (mask & 32) != 0 ? null : order);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ShareFilterState)) {
            return false;
        }
        ShareFilterState o = (ShareFilterState) other;
        return code.equals(o.code) && excluded.equals(o.excluded) && privateAllowed.equals(o.privateAllowed) && includeDates == o.includeDates
                && includeDetails == o.includeDetails && customOrder == o.customOrder && order == o.order;
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, excluded, privateAllowed, includeDates, includeDetails, customOrder, order);
    }

    @Override
    public String toString() {
        return "ShareFilterState(code=" + code + ", excluded=" + excluded + ", privateAllowed=" + privateAllowed + ", includeDates=" + includeDates
                + ", includeDetails=" + includeDetails + ", customOrder=" + customOrder + ", order=" + order + ")";
    }
}
