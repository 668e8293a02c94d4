/*
 * Collects plugin registrations for a client and applies them when the client is installed. For
 * each plugin key, register chains the new configure function onto the previous one in
 * latestByKey, so configFor returns the combined configuration. On the first registration only, it
 * also adds one installer to pendingByKey. Because the maps are LinkedHashMaps, install runs
 * entries in the order their keys were first added.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CacheRegistry extends ClientConfig {
    public final LinkedHashMap pendingByKey;
    public final LinkedHashMap latestByKey;
    public final LinkedHashMap bindingsByKey;
    public final TaskDispatcher2 buffer;

    public final void register(PluginDescriptor plugin, UnaryFunction configure) {
        plugin.getClass();
        AttributeKey key = plugin.getKey();
        LinkedHashMap linkedHashMap = this.latestByKey;
        UnaryFunction previous = (UnaryFunction) linkedHashMap.get(key);
        // ChainedConfig receives the previous function (null on the first registration) and the
        // new one, so the key keeps a single entry however often it is registered.
        linkedHashMap.put(plugin.getKey(), new ChainedConfig(previous, configure, 0));
        AttributeKey key2 = plugin.getKey();
        LinkedHashMap linkedHashMap2 = this.pendingByKey;
        // Later registrations of the same key leave the first installer in place, so each plugin
        // gets one installer.
        if (!linkedHashMap2.containsKey(key2)) {
            linkedHashMap2.put(plugin.getKey(), new DispatchingCallback(17, plugin));
        }
    }

    public CacheRegistry() {
        this.pendingByKey = new LinkedHashMap();
        this.latestByKey = new LinkedHashMap();
        this.bindingsByKey = new LinkedHashMap();
        this.buffer = new TaskDispatcher2(24, (byte) 0);
        int i = PlatformFlags.INIT;
    }

    /** Runs each plugin's installer on the new client, then the interceptors bound by name. */
    @Override
    public void install(HttpClient client) {
        for (Object installer : pendingByKey.values()) {
            ((UnaryFunction) installer).invoke(client);
        }
        for (Object installer : bindingsByKey.values()) {
            ((UnaryFunction) installer).invoke(client);
        }
    }

    @Override
    public Object configFor(Object key) {
        // Returns null for a key that was never registered.
        return latestByKey.get(key);
    }
}
