// Stands in for a kotlinx CoroutineScope seen through the app's scope types.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ScopeView implements AppCoroutineScope, ScopeHandle, TaskScope {
    public final kotlinx.coroutines.CoroutineScope scope;

    ScopeView(kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
    }

    /** The scope under the app's types; an app scope stays itself. */
    public static Object of(Object scope) {
        if (scope instanceof AppCoroutineScope && scope instanceof ScopeHandle && scope instanceof TaskScope
                || !(scope instanceof kotlinx.coroutines.CoroutineScope)) {
            return scope;
        }
        return new ScopeView((kotlinx.coroutines.CoroutineScope) scope);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    @Override
    public String toString() {
        return scope.toString();
    }
}
