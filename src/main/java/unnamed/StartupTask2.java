/*
 * A startup Runnable whose kind chooses the step. Kind 0 hands a kind 1 copy, with the same
 * Context, to a new executor. Every other kind calls ComposeUtils.runTask with a new TaskRunner,
 * DEFAULT_CALLBACK and false.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class StartupTask2 implements Runnable {
    public final int kind;
    public final Context context;

    public StartupTask2(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final void run() {
        int i = this.kind;
        final Context context = this.context;
        switch (i) {
            case 0:
                // moves the work onto a single background thread, running this task there as kind 1
                LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // With zero core threads, a maximum of one and an unbounded queue, at most one
                // thread runs. The zero keep-alive lets that thread end as soon as the queue is
                // empty.
                new ThreadPoolExecutor(0, 1, 0L, unit, queue).execute(new StartupTask2(context, 1));
                return;
            default:
                ComposeUtils.runTask(context, new TaskRunner(), ComposeUtils.DEFAULT_CALLBACK, false);
                return;
        }
    }
}
