// Stands in for the owner of a suspend function as its continuation resumes it: called again with the continuation.
package unnamed;

public interface Invoker {
    Object invoke(Object arg, Continuation continuation);
}
