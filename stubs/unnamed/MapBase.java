// Stands in for androidx.lifecycle.ViewModel under the app's name: keeps closeables until clear().
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapBase implements ScreenModel {
    private final Map<String, AutoCloseable> closeables = new LinkedHashMap<>();
    private volatile boolean cleared;

    /** Runs once when the model is cleared, after its closeables are closed (onCleared). */
    public void disposeAll() {
    }

    public final void clear() {
        cleared = true;
        AutoCloseable[] toClose;
        synchronized (closeables) {
            toClose = closeables.values().toArray(new AutoCloseable[0]);
        }
        for (AutoCloseable c : toClose) {
            closeQuietly(c);
        }
        disposeAll();
    }

    /** The closeable under the key, adding the new one when none is there; a cleared model closes it at once. */
    public final <T extends AutoCloseable> T getOrAddCloseable(String key, java.util.function.Supplier<T> create) {
        T value;
        synchronized (closeables) {
            value = (T) closeables.get(key);
            if (value == null) {
                value = create.get();
                closeables.put(key, value);
            }
        }
        if (cleared) {
            closeQuietly(value);
        }
        return value;
    }

    private static void closeQuietly(AutoCloseable c) {
        try {
            c.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
