// Stands in for Compose's BoxScope as its callers name it: a child modifier aligned within the box.
package unnamed;

public interface MediaItem2 {
    /** Modifier.align(alignment) inside the box; the stand-in records it. */
    default Modifier resolveFor(ChainableModifier modifier, Object alignment) {
        return ModifierRecord.then(modifier, "align", alignment);
    }
}
