/*
 * Tag-keyed logger facade that forwards every call to a delegate resolved on each use. The
 * delegate is the volatile delegate once one is set. Otherwise it is a no-op logger when disabled,
 * or a QueueLogger created on first need that writes into the shared queue. Equality and hashing
 * use only the tag, so two facades with the same tag compare equal. hasLogMethod reflectively
 * looks up a public log(LogRecord) method on the delegate and caches the answer.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.LinkedBlockingQueue;

public final class DelegatingLogger implements Logger2 {
    /**
     * Consulted only while no delegate is set; a delegate that has been set takes precedence over
     * this flag.
     */
    public final boolean disabled;
      public final String tag;
      public QueueLogger fallbackLogger;
      /**
       * Volatile, so a delegate assigned on one thread is seen by threads that are logging.
       */
      public volatile Logger2 delegate;
      public final LinkedBlockingQueue queue;
      /**
       * Null means the delegate has not been checked yet; after the first check the answer stays
       * fixed even if the delegate changes.
       */
      public Boolean logMethodCache;
      public Method logMethod;

      public DelegatingLogger(String str, LinkedBlockingQueue linkedBlockingQueue, boolean z) {
            this.tag = str;
            this.queue = linkedBlockingQueue;
            this.disabled = z;
      }

      @Override
      public final void debug(String str) {
            resolveDelegate().debug(str);
      }

      @Override
      public final void error(String str, Throwable th) {
            resolveDelegate().error(str, th);
      }

      public final boolean equals(Object obj) {
            if (this == obj) {
                  return true;
            }
            // Compares exact classes rather than using instanceof, and then compares only the
            // tags.
            if (obj == null || DelegatingLogger.class != obj.getClass()) {
                  return false;
            }
            return this.tag.equals(((DelegatingLogger) obj).tag);
      }

      public final boolean hasLogMethod() {
            Boolean boolValueOf = this.logMethodCache;
            if (boolValueOf != null) {
                  return boolValueOf.booleanValue();
            }
            // Requires a non-null delegate, since getClass is called on it; a missing method is
            // cached as false rather than thrown.
            try {
                  Class<?> cls = this.delegate.getClass();
                  Class[] clsArr = new Class[1];
                  clsArr[0] = LogRecord.class;
                  this.logMethod = cls.getMethod("log", clsArr);
                  boolValueOf = Boolean.TRUE;
                  this.logMethodCache = boolValueOf;
                  return boolValueOf.booleanValue();
            } catch (NoSuchMethodException e) {
                  boolValueOf = Boolean.FALSE;
                  this.logMethodCache = boolValueOf;
                  return boolValueOf.booleanValue();
            }
      }

      public final int hashCode() {
            return this.tag.hashCode();
      }

      @Override
      public final void info(String str) {
            resolveDelegate().info(str);
      }

      @Override
      public final boolean isDebugEnabled() {
            return resolveDelegate().isDebugEnabled();
      }

      @Override
      public final boolean isErrorEnabled() {
            return resolveDelegate().isErrorEnabled();
      }

      @Override
      public final boolean isInfoEnabled() {
            return resolveDelegate().isInfoEnabled();
      }

      @Override
      public final boolean isLoggable(int level) {
            return resolveDelegate().isLoggable(level);
      }

      @Override
      public final boolean isTraceEnabled() {
            return resolveDelegate().isTraceEnabled();
      }

      @Override
      public final boolean isWarnEnabled() {
            return resolveDelegate().isWarnEnabled();
      }

      /**
       * Order matters: a set delegate wins first, then the disabled check, then the queue
       * fallback.
       */
      public final Logger2 resolveDelegate() {
            Logger2 logger2 = this.delegate;
            if (logger2 != null) {
                  return logger2;
            }
            if (this.disabled) {
                  return NoOpLogger.INSTANCE;
            }
            QueueLogger queue = this.fallbackLogger;
            // The fallback is created once and reused, and it gets this facade as its source and
            // the shared queue to write into.
            if (queue == null) {
                  LinkedBlockingQueue queue2 = this.queue;
                  queue = new QueueLogger();
                  queue.source = this;
                  queue.queue = queue2;
                  this.fallbackLogger = queue;
            }
            return queue;
      }

      @Override
      public final void trace(String str) {
            resolveDelegate().trace(str);
      }

      @Override
      public final void warn(String str, Throwable th) {
            resolveDelegate().warn(str, th);
      }
}
