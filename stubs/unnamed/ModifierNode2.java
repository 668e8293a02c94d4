// Stands in for Compose UI's Modifier.Node: the state a modifier element keeps for one layout node, linked in the
// node's chain and told when it is attached and detached. The stand-in draws and measures nothing, so no node chain
// attaches it; a coroutine scope is made on the main thread for nodes that ask for one.
package unnamed;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

public abstract class ModifierNode2 {
    public ModifierNode2 node = this;
    public ModifierNode2 parent;
    public ModifierNode2 child;
    public ModifierNode2 next;
    public ModifierNode2 nextChild;
    public int kinds;
    public int kindMask;
    public int aggregateKinds;
    public boolean attached;
    public boolean isAttached;
    public Object removalTask;
    private CoroutineScope scope;

    public void onAttach() {
    }

    public void onDetach() {
    }

    /** The reuse passes a layout node runs over its attached nodes; onReset is the hook subclasses give. */
    public void prepareReset() {
    }

    public void reset() {
        onReset();
    }

    public void finishReset() {
    }

    public void reuse() {
    }

    public void onReset() {
    }

    public boolean getShouldAutoInvalidate() {
        return true;
    }

    public final CoroutineScope getCoroutineScope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(AndroidUiDispatcher.Main.plus(JobKt.Job(null)));
        }
        return scope;
    }

    /** Marks the node attached and tells it; detaching cancels the coroutines it started. */
    public final void attach() {
        attached = isAttached = true;
        onAttach();
    }

    public final void detach() {
        onDetach();
        attached = isAttached = false;
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
    }
}
