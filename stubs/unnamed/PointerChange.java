// Stands in for Compose UI's PointerInputChange: where a pointer is now (a packed offset).
package unnamed;

public final class PointerChange {
    public final long position;

    public PointerChange(long position) {
        this.position = position;
    }
}
