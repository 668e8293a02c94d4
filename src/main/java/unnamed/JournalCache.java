/*
 * Sets up a size-limited cache on a file system. The constructor checks that maxSize is positive
 * and resolves the journal, temporary and backup paths under the directory. It also creates an IO
 * coroutine scope and the lock that close synchronises on.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.regex.Pattern;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class JournalCache implements AutoCloseable {
    public final Object lock;

    static {
        // The pattern accepts 1 to 120 lowercase letters, digits, underscores or hyphens.
        Pattern.compile("[a-z0-9_-]{1,120}");
    }

    public JournalCache(FileSystemRef fileSystem, CachePath directory, long maxSize) {
        // Zero and negative sizes are rejected. The throw null is reached only if the reporter
        // returns, and it then throws a NullPointerException.
        if (maxSize <= 0) {
            ErrorReporter.illegalArgument("maxSize <= 0");
            throw null;
        }
        directory.resolve("journal");
        directory.resolve("journal.tmp");
        directory.resolve("journal.bkp");
        // With accessOrder set to true, a LinkedHashMap orders entries by last access, which is
        // the order used for least-recently-used eviction.
        new LinkedHashMap<>(0, 0.75f, true);
        StateHandle createEmpty = TimelineUtils.createEmpty();
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineDispatcher io = Dispatchers.getIO();
        CoroutineDispatcher.Key key = CoroutineDispatcher.Key;
        // limitedParallelism(1) makes work in this scope run one task at a time.
        CoroutineScopeKt.CoroutineScope(createEmpty.job.plus(io.limitedParallelism(1, null)));
        this.lock = new Object();
        new CacheFileSystem(fileSystem);
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
        }
    }
}
