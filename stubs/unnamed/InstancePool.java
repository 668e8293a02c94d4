// Stands in for Ktor's DefaultPool: a ResourcePool that keeps up to capacity returned instances for reuse.
package unnamed;

import java.util.ArrayDeque;

public abstract class InstancePool implements ResourcePool {
    public final int capacity;
    private final ArrayDeque<Object> free = new ArrayDeque<>();

    public InstancePool(int capacity) {
        this.capacity = capacity;
    }

    /** A new instance, made when none is free. */
    public abstract Object create();

    /** Readies a returned instance for its next use. */
    public Object reset(Object instance) {
        return instance;
    }

    @Override
    public synchronized Object getValue() {
        Object instance = free.pollLast();
        return instance != null ? instance : create();
    }

    @Override
    public synchronized void setValue(Object instance) {
        Object ready = reset(instance);
        if (free.size() < capacity) {
            free.addLast(ready);
        }
    }

    @Override
    public synchronized void release() {
        free.clear();
    }
}
