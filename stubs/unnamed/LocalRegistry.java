// Stands in for Compose's SaveableStateHolderImpl made fresh, with nothing saved yet; StateRegistry is its restored form.
package unnamed;

import java.util.LinkedHashMap;

public final class LocalRegistry extends StateRegistry {
    public LocalRegistry() {
        super(new LinkedHashMap());
    }
}
