/*
 * Logger that turns each log call into a LogRecord on a queue instead of writing output. It
 * reports every level as enabled. Each record keeps only a numeric level and the source logger,
 * not the message or throwable. queue must be set before the first log call, or enqueue throws
 * NullPointerException.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.LinkedBlockingQueue;

public final class QueueLogger implements Logger2, Serializable {
    public DelegatingLogger source;
    public LinkedBlockingQueue queue;

    @Override
    public boolean isDebugEnabled() {
        return true;
    }

    @Override
    public boolean isErrorEnabled() {
        return true;
    }

    @Override
    public boolean isInfoEnabled() {
        return true;
    }

    @Override
    public boolean isTraceEnabled() {
        return true;
    }

    @Override
    public boolean isWarnEnabled() {
        return true;
    }

    /**
     * The levels used are debug 2, info 3, warn 4, and 5 for both error and fatal.
     */
    public final void enqueue(int i) {
        LogRecord logRecord = new LogRecord();
        System.currentTimeMillis();
        logRecord.level = i;
        logRecord.source = this.source;
        Thread.currentThread().getName();
        this.queue.add(logRecord);
    }

    @Override
    public void debug(String str) {
        enqueue(2);
    }

    @Override
    public void error(String str, Throwable th) {
        enqueue(5);
    }

    @Override
    public void fatal(String str) {
        enqueue(5);
    }

    @Override
    public void info(String str) {
        enqueue(3);
    }

    @Override
    public void warn(String str, Throwable th) {
        enqueue(4);
    }
}
