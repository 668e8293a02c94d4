// Stands in for Compose UI's PointerInputChange as the synchronous pointer path reads it: position, pressed now and
// before, and whether a handler consumed it.
package unnamed;

public final class TrackedPointer {
    public final long position;
    public final boolean pressed;
    public final boolean previousPressed;
    public boolean consumed;

    public TrackedPointer(long position, boolean pressed, boolean previousPressed) {
        this.position = position;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
    }
}
