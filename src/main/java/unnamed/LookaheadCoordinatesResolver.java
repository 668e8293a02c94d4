package unnamed;

public final class LookaheadCoordinatesResolver implements LookaheadCoordinatesMapper {
    @Override
    public final LayoutCoordsHandle a(LayoutCoordsHandle modelBase) {
        LookaheadCoordinates wrapper;
        // A model that is already an LookaheadCoordinates is returned first, before any parent is checked.
        if (modelBase instanceof LookaheadCoordinates) {
            wrapper = (LookaheadCoordinates) modelBase;
        } else {
            wrapper = null;
        }
        if (wrapper != null) {
            return wrapper;
        }
        // Anything that is neither LookaheadCoordinates nor NodeCoordinatorRef throws ClassCastException here.
        NodeCoordinatorRef requestWrapper = (NodeCoordinatorRef) modelBase;
        LookaheadDelegateBase parent = requestWrapper.e1();
        if (parent != null) {
            LookaheadCoordinates parentContext = parent.C;
            if (parentContext != null) {
                return parentContext;
            }
        }
        // Falls back to the request itself when no parent or parent context exists.
        return requestWrapper;
    }
}
