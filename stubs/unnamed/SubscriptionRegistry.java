// Stands in for a registry of subscriptions kept by the key they were made for.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SubscriptionRegistry {
    public final Map<Object, Object> subscriptions = new LinkedHashMap<>();
}
