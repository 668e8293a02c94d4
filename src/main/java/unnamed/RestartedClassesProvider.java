/*
 * Registers itself with the saved-state registry under a fixed key. When asked to save, it writes
 * a snapshot of the class names it holds into a bundle as a string list. The set keeps insertion
 * order and drops duplicates.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class RestartedClassesProvider implements SavedStateProvider {
    public final LinkedHashSet classesToRestore;

    public RestartedClassesProvider(EventCarrier registry) {
        this.classesToRestore = new LinkedHashSet();
        registry.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        // The empty pair array yields a bundle with no entries before the list is added.
        Pair[] pairArr = new Pair[0];
        Bundle bundle = BundleUtils.bundleOf((Pair[]) Arrays.copyOf(pairArr, pairArr.length));
        List list = CollectionJoiner.snapshot(this.classesToRestore);
        // An ArrayList result goes in directly, and any other List is copied, because
        // Bundle.putStringArrayList takes an ArrayList.
        bundle.putStringArrayList("classes_to_restore",
                list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
        return bundle;
    }
}
