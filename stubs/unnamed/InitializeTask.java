// Stands in for androidx.emoji2's background metadata-loading task: no emoji font provider exists here, so it loads nothing and stops its executor.
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class InitializeTask implements Runnable {
    public final Scope loader;
    public final ListUtils callback;
    public final ThreadPoolExecutor executor;
    public final int kind;

    public InitializeTask(Scope loader, ListUtils callback, ThreadPoolExecutor executor, int kind) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        executor.shutdown();
    }
}
