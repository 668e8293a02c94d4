// Stands in for a listener shared by several subscriptions: kept under key in its owner's listeners while any remain.
package unnamed;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class SubscriptionNode {
    /** Where shared listeners are kept, one a key. */
    public static final class Owner {
        public final Map<Object, SubscriptionNode> listeners = new ConcurrentHashMap<>();
    }

    public final Owner owner;
    public final Object key;
    private final Set<Subscription> subscribers = new CopyOnWriteArraySet<>();

    public SubscriptionNode(Owner owner, Object key) {
        this.owner = owner;
        this.key = key;
    }

    public Set<Subscription> getSubscribers() {
        return subscribers;
    }
}
