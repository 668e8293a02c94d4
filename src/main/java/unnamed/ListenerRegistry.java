package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
    public final TaskExecutor executor;
    public final ArrayList pendingTasks;
    /**
     * Copy-on-write, so iteration sees a fixed snapshot while listeners are added or removed.
     */
    public final CopyOnWriteArrayList listeners;

    public ListenerRegistry(TaskExecutor executor) {
        this.executor = executor;
        this.pendingTasks = new ArrayList<>();
        this.listeners = new CopyOnWriteArrayList<>();
    }

    /** Drops every pending task and every listener, so nothing registered here runs any more. */
    public static void unregister(ListenerRegistry registry) {
        registry.pendingTasks.clear();
        registry.listeners.clear();
    }
}
