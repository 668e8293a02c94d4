// Stands in for Compose UI's PointerInputResetException: what a pointer input node's handler job is cancelled with on reset.
package unnamed;

import java.util.concurrent.CancellationException;

public final class PointerResetException extends CancellationException {
    public PointerResetException() {
        super("Pointer input was reset");
    }
}
