package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The process-wide diagnostics the support pages read: the recent requests the HTTP interceptors
 * saw, the error log writer once it is open, and the latest log lines (LineWriter hands them on).
 */
public final class DiagnosticsRegistry {
    public static final Interceptors interceptors = new Interceptors();
    public static final State state = new State();

    private DiagnosticsRegistry() {
    }

    /** A list swapped whole, so a reader always sees one consistent snapshot. */
    public static final class Entries {
        public final AtomicReference<List> items = new AtomicReference<>(Collections.emptyList());
    }

    public static final class Interceptors {
        public final Entries flow = new Entries();
    }

    public static final class State {
        /** The RotatingLogWriter errors go to; null until one is set. */
        public volatile Object errorLogger;
        public final Entries pending = new Entries();
    }
}
