// Stands in for ktor's call job (the request's Job) as its callers use it: cancelled with the cause of a failure.
package unnamed;

public interface CallJob {
    void cancel(Throwable cause);
}
