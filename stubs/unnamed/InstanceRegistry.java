// Stands in for the DI container's (Koin's) instance registry: definitions by type and qualifier, and the eager ones.
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class InstanceRegistry {
    public final Koin koin;
    public final ConcurrentHashMap definitions = new ConcurrentHashMap();
    // Definitions created at start; the starter takes them out and creates each once.
    public final ConcurrentHashMap eagerDefinitions = new ConcurrentHashMap();

    public InstanceRegistry(Koin koin) {
        this.koin = koin;
    }

    // A later module's definition for the same type and qualifier replaces the earlier one.
    public final void loadModules(List modules) {
        for (Object module : modules) {
            for (Object item : ((AppGraph) module).definitions) {
                Definition definition = (Definition) item;
                Object key = keyOf(definition.primaryType, definition.qualifier);
                definitions.put(key, definition);
                if (definition.createdAtStart) {
                    eagerDefinitions.put(key, definition);
                }
            }
        }
    }

    public final Definition find(Object type, Object qualifier) {
        return (Definition) definitions.get(keyOf(type, qualifier));
    }

    static Object keyOf(Object type, Object qualifier) {
        return Arrays.asList(type, qualifier);
    }
}
