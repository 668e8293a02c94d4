// Stands in for a process-wide cached list, emptied when the app container is torn down.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SharedCache {
    public static final SharedCache instance = new SharedCache();

    public final RefHolder holder = new RefHolder();

    public static final class RefHolder {
        public final AtomicReference ref = new AtomicReference(java.util.Collections.emptyList());
    }
}
