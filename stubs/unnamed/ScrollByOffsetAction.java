// Stands in for the value of Compose UI's ScrollByOffset semantics action: scrolls by the offset and gives the offset consumed.
package unnamed;

public interface ScrollByOffsetAction {
    /** A suspend function as Kotlin sees it: the consumed offset, or COROUTINE_SUSPENDED. */
    Object invoke(PackedOffset offset, kotlin.coroutines.Continuation<? super PackedOffset> continuation);
}
