// Stands in for Compose foundation's PressGestureScopeImpl: the press scope a tap detector hands its onPress block.
package unnamed;

public final class PressGestureContext {
    public final PointerInputContext pointerScope;

    public PressGestureContext(PointerInputContext pointerScope) {
        this.pointerScope = pointerScope;
    }
}
