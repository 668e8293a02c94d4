// Stands in for androidx.savedstate's SavedStateRegistry.SavedStateProvider: the state a component hands its registry to save.
package unnamed;

import android.os.Bundle;

public interface SavedStateProvider {
    Bundle saveState();
}
