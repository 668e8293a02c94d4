// Stands in for the Compose runtime's Pending: the KeyInfo entries of the groups a recomposition may reuse or move.
package unnamed;

import java.util.ArrayList;

public final class PendingGroups {
    public final ArrayList entries;

    public PendingGroups(ArrayList entries) {
        this.entries = entries;
    }
}
