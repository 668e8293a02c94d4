// Stands in for kotlinx.coroutines' MutexImpl: a mutex that records who holds it; unlocking lets the next waiter in.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public class LockImpl {
    public static final AtomicReferenceFieldUpdater<LockImpl, Object> OWNER = AtomicReferenceFieldUpdater.newUpdater(LockImpl.class, Object.class, "owner");
    public volatile Object owner;
    public final Mutex mutex = MutexKt.Mutex(false);

    /** Waits for the mutex with no owner; returns COROUTINE_SUSPENDED while it waits. Object-typed so Kotlin sees a plain call. */
    @SuppressWarnings("unchecked")
    public Object lock(Object continuation) {
        return mutex.lock(null, (kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation);
    }

    public void unlock(Object owner) {
        mutex.unlock(owner);
    }
}
