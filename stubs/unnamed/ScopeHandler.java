// Stands in for Compose foundation's selection gesture block (kind 6, the only one: long-press and mouse drags handed to a SearchState's layout and selection observers): no pointer device runs here, so it waits until its scope is cancelled.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlinx.coroutines.DelayKt;

public final class ScopeHandler implements PointerInputEventHandler {
    public ScopeHandler(int kind, SearchState state) {
    }

    @Override
    public Object invoke(MarkerInterface scope, Continuation continuation) {
        return DelayKt.awaitCancellation(continuation);
    }
}
