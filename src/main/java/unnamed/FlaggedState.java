/*
 * Holds a set of bit flags in an AtomicInteger, so threads can add flags without a lock.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class FlaggedState implements StateObject {
    public final AtomicInteger flags = new AtomicInteger(0);

    public final boolean hasFlag(int flag) {
        return (flags.get() & flag) != 0;
    }

    public final void addFlag(int flag) {
        while (true) {
            AtomicInteger flags = this.flags;
            int current = flags.get();
            // Returns early when the bit is already present. Otherwise it retries compareAndSet
            // until no other thread has changed the value in between.
            if ((current & flag) != 0) return;
            if (flags.compareAndSet(current, current | flag)) return;
        }
    }
}
