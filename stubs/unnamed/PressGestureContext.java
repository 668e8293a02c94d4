// Stands in for Compose foundation's PressGestureScopeImpl: the press scope a tap detector hands its onPress block;
// it keeps whether the current press was released or cancelled (nothing here awaits it).
package unnamed;

public final class PressGestureContext {
    public final PointerInputContext pointerScope;
    public boolean released;
    public boolean canceled;

    public PressGestureContext(PointerInputContext pointerScope) {
        this.pointerScope = pointerScope;
    }

    /** A new press starts: neither released nor cancelled. */
    public void reset() {
        released = false;
        canceled = false;
    }

    public void release() {
        released = true;
    }

    public void cancel() {
        canceled = true;
    }
}
