/*
 * A one-argument callback whose kind, fixed at construction, picks one of eight actions in invoke.
 * The context is cast to whatever type that kind expects, so a kind paired with the wrong context
 * fails with ClassCastException only when invoked. Kind 3 returns whether a copy key was handled;
 * every other kind returns UnitValue.INSTANCE.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.concurrent.CancellationException;

public final class DispatchCallback implements SingleArgFunction {
    public final int kind;
    public final Object context;

    public DispatchCallback(int kind, Object context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                // Places the sized layout node at offset 0, 0 in the draw scope passed as the
                // argument.
                DrawScope2.place((DrawScope2) arg, (SizedLayoutNode) this.context, 0, 0);
                return UnitValue.INSTANCE;

            case 1:
                ((CancellableCall) this.context).cancel();
                return UnitValue.INSTANCE;

            case 2:
                ((PendingRequest) this.context).complete();
                return UnitValue.INSTANCE;

            case 3:
                KeyEvent keyEvent = ((KeyInput) arg).nativeEvent;
                Engine engine = (Engine) this.context;
                boolean handled = false;
                // Only a key event that parses as COPY triggers engine.copy. The boxed boolean
                // tells the caller whether the event was handled.
                if (ChannelFactory.keyParsers.parse(keyEvent) == KeyMatch.COPY) {
                    engine.copy();
                    handled = true;
                }
                return handled;

            case 4:
                CoroutineScopeHolder holder = (CoroutineScopeHolder) this.context;
                PendingContinuation continuation = holder.continuation;
                if (continuation != null) {
                    continuation.cancel((Throwable) arg);
                }
                // The field is cleared after cancelling, so a repeated call finds null and does
                // not cancel the same continuation twice.
                holder.continuation = null;
                return UnitValue.INSTANCE;

            case 5:
                MatrixValues matrix = (MatrixValues) arg;
                EditorState model = (EditorState) this.context;
                // The transform is applied only while the model is attached; otherwise the matrix
                // is ignored.
                if (model.isAttached()) {
                    ComposeUtils.ownerOf(model).transformFrom(model, matrix.values);
                }
                return UnitValue.INSTANCE;

            case 6:
                ((Releasable) this.context).release();
                return UnitValue.INSTANCE;

            default:
                Throwable throwable = (Throwable) arg;
                if (throwable != null) {
                    // A CancellationException is passed through as it is. Any other throwable is
                    // wrapped in a new CancellationException that carries only its message, and a
                    // null argument cancels nothing.
                    CancellationException exception = (throwable instanceof CancellationException) 
                        ? (CancellationException) throwable 
                        : null;
                    if (exception == null) {
                        exception = new CancellationException(throwable.getMessage());
                    }
                    RootNode rootNode = (RootNode) this.context;
                    rootNode.cancel(exception);
                }
                return UnitValue.INSTANCE;
        }
    }
}
