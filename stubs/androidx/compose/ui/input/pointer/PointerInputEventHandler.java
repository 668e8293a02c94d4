// Stand-in for Compose UI's PointerInputEventHandler, the suspending block a pointerInput modifier runs on its scope.
package androidx.compose.ui.input.pointer;

import unnamed.Continuation;
import unnamed.MarkerInterface;
import unnamed.PointerInputContext;
import unnamed.PointerInputScope;
import unnamed.PointerInputScopeRef;
import unnamed.AppContinuation;

// The handlers are written against several names of the pointer-input scope; each declares the form it uses.
// Only the form a handler declares may be run: the others report that it has none.
public interface PointerInputEventHandler {
    default Object invoke(MarkerInterface scope, Continuation continuation) {
        throw new IllegalStateException(getClass().getName() + " takes another scope");
    }

    default Object invoke(PointerInputScope scope, Continuation continuation) {
        throw new IllegalStateException(getClass().getName() + " takes another scope");
    }

    default Object invoke(PointerInputContext scope, Continuation continuation) {
        throw new IllegalStateException(getClass().getName() + " takes another scope");
    }

    default Object invoke(PointerInputScopeRef scope, AppContinuation continuation) {
        throw new IllegalStateException(getClass().getName() + " takes another scope");
    }
}
