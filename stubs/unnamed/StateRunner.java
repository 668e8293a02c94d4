// Stands in for a library type that its callers only name; members come as callers need them.
package unnamed;

public interface StateRunner {
    Object onHeartbeat(long elapsed, long startTime, kotlin.coroutines.Continuation continuation);
}
