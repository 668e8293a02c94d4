package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A frame is queued at enter and taken out again at its matching exit. The pool starts with room for 8 frames.
 */
public class RecyclableFrame extends TimeoutWrapper {
    public static RecyclableFrame poolHead;
    public static final RecyclePool pool;
    public static final ReentrantLock poolLock;
    public static final Condition poolNotEmpty;
    public static final long idleTimeoutMillis;
    public static final long maxIdleNanos;
    public int enterCount;
    public long lastUsedNanos;
    public int poolIndex = -1;

    static {
        RecyclePool recyclePool = new RecyclePool(4);
        recyclePool.items = new RecyclableFrame[8];
        pool = recyclePool;
        poolLock = new ReentrantLock();
        Condition newCondition = poolLock.newCondition();
        newCondition.getClass();
        poolNotEmpty = newCondition;
        idleTimeoutMillis = 60000L;
        // This is the same 60 seconds as idleTimeoutMillis, expressed in nanoseconds.
        maxIdleNanos = 60000000000L;
    }

    public final void enter() {
        long j = this.timeoutNanos;
        boolean z = this.hasDeadline;
        // With neither a timeout nor a deadline, enter does nothing and enterCount stays 0.
        if (j != 0 || z) {
            ReentrantLock reentrantLock = poolLock;
            reentrantLock.lock();
            try {
                // A second enter before exit throws, because the count must be 0.
                if (!(this.enterCount == 0)) {
                    throw new IllegalStateException("Unbalanced enter/exit");
                }
                this.enterCount = 1;
                Objects2.offerToPool(this);
            } finally {
                reentrantLock.unlock();
            }
        }
    }

    public final boolean exit() {
        ReentrantLock reentrantLock = poolLock;
        reentrantLock.lock();
        try {
            int i = this.enterCount;
            // The count is always reset to 0, so a repeated exit sees 0 and returns false.
            this.enterCount = 0;
            // A count of 1 takes the frame out of the pool and reports false. Only a count of 2
            // reports true.
            if (i == 1) {
                pool.remove(this);
                return false;
            }
            return i == 2;
        } finally {
            reentrantLock.unlock();
        }
    }

    public void onReleased() {
    }
}
