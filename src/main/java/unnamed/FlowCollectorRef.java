/*
 * Declares one method b, taking an action count and a continuation.
 */
package unnamed;

public interface FlowCollectorRef {
    Object b(Object actionCount, AppContinuation continuation);
}
