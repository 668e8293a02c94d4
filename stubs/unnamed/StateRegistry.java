// Stands in for Compose's SaveableStateHolderImpl: the saved states of keyed children, restored from a saved map.
package unnamed;

import java.util.Map;

public class StateRegistry {
    // Saved state by child key, as saved by the previous holder.
    public final Map savedStates;

    public StateRegistry(Map savedStates) {
        this.savedStates = savedStates;
    }
}
