// Stands in for a library type that its callers only name; members come as callers need them.
package unnamed;

public interface CoroutineBody {
    Object decode(Object decoder, kotlin.coroutines.Continuation continuation);

    /** A suspend step: re-entered with its own frame when it resumes. */
    Object request(Object a, Object b, boolean flag, Object c, Object d, kotlin.coroutines.Continuation continuation);
}
