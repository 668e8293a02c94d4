// Stands in for kotlinx's AbortFlowException: thrown by a collector that needs no more values; owner is that collector.
package unnamed;

import java.util.concurrent.CancellationException;

public final class SuspendSignal extends CancellationException {
    public final Object owner;

    public SuspendSignal(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
