// Stands in for Compose foundation's LazyLayoutSemanticState under its short name: what a lazy layout's semantics read
// (ScrollbarSource is the same role under long names).
package unnamed;

public interface LazySemanticStateRef {
    /** The viewport's size along the main axis. */
    int a();

    /** The scroll position, as an approximation in px. */
    float b();

    CollectionInfo c();

    /** Scrolls to the item at index (a suspend call in continuation form). */
    Object d(int index, SuspendCallContinuation continuation);

    /** The content padding along the main axis. */
    int e();

    /** The largest scroll position, as an approximation in px. */
    float f();
}
