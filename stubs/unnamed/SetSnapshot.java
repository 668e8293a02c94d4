// Stands in for the Compose runtime's copy of a set of scopes, taken when a changelist op runs.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SetSnapshot {
    public final Set values;

    public SetSnapshot(Set set) {
        this.values = new LinkedHashSet(set);
    }
}
