// Stands in for a library type that its callers only name; members come as callers need them.
package unnamed;

public interface ResourceCopier {
    Object transfer(Object source, kotlin.coroutines.Continuation continuation);
}
