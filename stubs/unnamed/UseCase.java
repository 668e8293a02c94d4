// Stands in for a library type that its callers only name; members come as callers need them.
package unnamed;

public interface UseCase {
    /** A suspend step: re-entered with its own frame when it resumes. */
    Object execute(kotlin.coroutines.Continuation continuation);
}
