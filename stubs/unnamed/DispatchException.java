// Stands in for the coroutine library's exception thrown when a dispatcher fails to take a task.
package unnamed;

public final class DispatchException extends RuntimeException {
    public final transient Object dispatcher;
    public final transient Object context;

    public DispatchException(Throwable cause, Object dispatcher, Object context) {
        super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + context, cause);
        this.dispatcher = dispatcher;
        this.context = context;
    }
}
