// Stands in for kotlinx.coroutines.flow.SharingStarted's companion under its shrunk name: a is Eagerly.
package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

public final class SharingStartedDefaults {
    public static final SharingStarted a = SharingStarted.Companion.getEagerly();

    private SharingStartedDefaults() {
    }
}
