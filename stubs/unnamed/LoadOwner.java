// Stands in for a library type that its callers only name; members come as callers need them.
package unnamed;

public interface LoadOwner {
    Object load(Object key, int index, long offset, kotlin.coroutines.Continuation continuation);
}
