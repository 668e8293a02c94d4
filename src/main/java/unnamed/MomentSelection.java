package unnamed;

import java.util.Set;

/** The moments picked for sharing: their ids, and the moment a range selection started from (null for none). */
public final class MomentSelection {
    public final Set ids;
    public final Object anchor;

    public MomentSelection(Set ids, Object anchor) {
        this.ids = ids;
        this.anchor = anchor;
    }
}
