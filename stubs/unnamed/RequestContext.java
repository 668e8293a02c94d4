// Stands in for ktor's request builder as the timeout plugin reads it: the request's job, its context and its own timeout.
package unnamed;

public interface RequestContext {
    CallJob job();

    CoroutineContext context();

    /** The request's own timeout in milliseconds, or null when it sets none. */
    Long timeoutMillis();
}
