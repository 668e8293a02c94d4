/*
 * A shared pointer-input handler that ignores its scope and continuation and returns Unit at once,
 * so attaching it installs no gesture handling.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class NoOpPointerHandler implements PointerInputEventHandler {

    public static final NoOpPointerHandler INSTANCE = new NoOpPointerHandler();

    @Override
    public final Object invoke(MarkerInterface pointerInputScope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
