// Stands in for a lock-guarded map of receivers by key, as a registry keeps them.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ReceiverRegistry {
    public final Object lock = new Object();
    public final Map<String, Object> receiver = new HashMap<>();
}
