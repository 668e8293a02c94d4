// Stands in for Compose foundation's FocusableNode: what a focusable modifier keeps between focus changes
// (ActionLambda 1 is its focus-change handler, CoroutineStateMachine 6 brings it into view).
package unnamed;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

public class Controller {
    /** Whether the node is attached; focus changes are ignored until it is. */
    public boolean enabled;
    public OneArgFunction onChanged;
    /** The pin held on the enclosing pinnable container while focused. */
    public PinHandle session;
    /** The node's coordinates once placed. */
    public ItemWrapper item;
    public InteractionEmitter scroll;
    /** The focus interaction reported to scroll and not yet ended. */
    public NoOpDelegate delegate;
    /** Told when the focused bounds change (focus gained with placed coordinates, or focus lost). */
    public ValueProvider boundsObserver;
    private kotlinx.coroutines.CoroutineScope scope;

    public CoroutineScope createScope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(AndroidUiDispatcher.Main.plus(JobKt.Job(null)));
        }
        kotlinx.coroutines.CoroutineScope s = scope;
        return s::getCoroutineContext;
    }

    public void reset() {
        if (boundsObserver != null) {
            boundsObserver.provideValue();
        }
    }

    public void attach(InteractionEmitter source, Object interaction) {
        source.tryEmit(interaction);
    }
}
