// Stands in for the coroutine library's empty job state: no handlers yet, active or new.
package unnamed;

public final class BooleanBox {
    public final boolean isActive;

    public BooleanBox(boolean isActive) {
        this.isActive = isActive;
    }
}
