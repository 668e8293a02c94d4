// Stands in for a library type that its callers only name; members come as callers need them.
package unnamed;

public interface StateCollector2 {
    /** A suspend step: re-entered with its own frame when it resumes. */
    Object b(Object value, kotlin.coroutines.Continuation continuation);

    Object collect(int value, kotlin.coroutines.Continuation continuation);

    Object syncState(Object value, kotlin.coroutines.Continuation continuation);
}
