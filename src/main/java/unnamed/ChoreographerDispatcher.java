/*
 * Runs dispatched tasks on the thread behind the given Handler and Choreographer, in step with
 * frames. dispatch queues a Runnable under lock and, when no drain is pending, posts the same
 * frameRunnable both to the Handler and as a frame callback. drainQueue then empties the queue,
 * taking each task under the lock but running it outside. The queue and the two flags are only
 * changed while lock is held.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

public final class ChoreographerDispatcher extends TaskDispatcher {
    public final Choreographer choreographer;
    public final Handler handler;
    public final Object lock;
    public final ArrayDeque queue;
    public ArrayList frameCallbacks;
    public ArrayList postedCallbacks;
    public final FrameCallbackDispatcher frameRunnable;
    public final CoroutineElement frameCallback;
    /**
     * True from the dispatch that posts a drain until drainQueue finds the queue empty, so later
     * dispatches in between only enqueue.
     */
    public boolean scheduled;
    public boolean frameScheduled;
    public static final DispatcherHolder NO_OP_CALLBACK;
    public static final Icon2 THREAD_LOCAL;

    static {
        final LazyProviderFactory lazyProviderFactory = new LazyProviderFactory(22);
        THREAD_LOCAL = new Icon2(lazyProviderFactory);
        NO_OP_CALLBACK = new DispatcherHolder(0);
    }

    public ChoreographerDispatcher(final Choreographer choreographer, final Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.lock = new Object();
        this.queue = new ArrayDeque();
        this.frameCallbacks = new ArrayList();
        this.postedCallbacks = new ArrayList();
        this.frameRunnable = new FrameCallbackDispatcher(this);
        this.frameCallback = new CoroutineElement(choreographer, this);
    }

    @Override
    public final void dispatch(final CoroutineContext context, final Runnable runnable) {
        synchronized (this.lock) {
            this.queue.addLast(runnable);
            if (!this.scheduled) {
                this.scheduled = true;
                this.handler.post(this.frameRunnable);
                if (!this.frameScheduled) {
                    this.frameScheduled = true;
                    this.choreographer.postFrameCallback(this.frameRunnable);
                }
            }
        }
    }

    /** Runs queued tasks until the queue stays empty, then clears the scheduled flag. */
    public final void drainQueue() {
        boolean more;
        do {
            Runnable runnable;
            synchronized (this.lock) {
                final ArrayDeque queue = this.queue;
                runnable = (Runnable) (queue.isEmpty() ? null : queue.removeFirst());
            }
            while (runnable != null) {
                // Running the task outside the lock lets other threads keep enqueuing while it
                // runs.
                runnable.run();
                synchronized (this.lock) {
                    final ArrayDeque queue2 = this.queue;
                    runnable = (Runnable) (queue2.isEmpty() ? null : queue2.removeFirst());
                }
            }
            // The emptiness check and the clearing of scheduled share one lock hold. A task queued
            // concurrently is either seen here and drained in another round, or arrives after
            // scheduled is false and posts a fresh drain.
            synchronized (this.lock) {
                if (this.queue.isEmpty()) {
                    more = false;
                    this.scheduled = false;
                } else {
                    more = true;
                }
            }
        } while (more);
    }
}
