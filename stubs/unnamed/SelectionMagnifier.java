// Stands in for Compose foundation's selection magnifier: the centre for the handle at a selection point.
package unnamed;

public final class SelectionMagnifier {
    private static final long UNSPECIFIED = 9205357640488583168L;

    private SelectionMagnifier() {
    }

    /** The position of the handle the point belongs to (start or end), unspecified when the engine has none. */
    public static long resolveOffset(Engine engine, long magnifierSize, SelectionPoint point) {
        SelectionRange range = engine.getSelectionRange();
        Object handle = range != null && point == range.start ? engine.startState.getValue() : engine.endState.getValue();
        return handle instanceof PointerOrigin ? ((PointerOrigin) handle).packedValue : UNSPECIFIED;
    }
}
