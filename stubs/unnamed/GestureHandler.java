// Stands in for a library type that its callers only name; members come as callers need them.
package unnamed;

public interface GestureHandler {
    /** A suspend step: re-entered with its own frame when it resumes. */
    Object handle(Object event, Object target, float x, float y, kotlin.coroutines.Continuation continuation);
}
