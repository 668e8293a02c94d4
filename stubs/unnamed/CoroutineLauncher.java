// Stands in for kotlinx.coroutines' launch builder under the app's name; the coroutine runs on kotlinx.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /**
     * launch(scope, context, start, block) with Kotlin's default mask: bit 0 leaves the context
     * empty, bit 1 the start DEFAULT. The scope may also be a bare context.
     */
    public static JobView launch(Object scope, kotlin.coroutines.CoroutineContext context, StartMode start, Object block, int mask) {
        kotlinx.coroutines.CoroutineScope s = scope instanceof kotlinx.coroutines.CoroutineScope
                ? (kotlinx.coroutines.CoroutineScope) scope
                : CoroutineScopeKt.CoroutineScope((kotlin.coroutines.CoroutineContext) scope);
        kotlin.coroutines.CoroutineContext c = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart st = (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start.toKotlin();
        return JobView.of(BuildersKt.launch(s, c, st, body(block)));
    }

    public static JobView launchJob(Object scope, kotlin.coroutines.CoroutineContext context, StartMode start, Object block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    public static ViewModelScope scopeOf(MapBase model) {
        return ViewModelScope.of(model);
    }

    /** The block as a Kotlin suspend (scope) -> R; an app suspend lambda is copied for each run. */
    @SuppressWarnings("unchecked")
    public static kotlin.jvm.functions.Function2 body(Object block) {
        if (block instanceof StateMachine) {
            StateMachine lambda = (StateMachine) block;
            return (receiver, completion) -> {
                StateMachine run = lambda.start((kotlin.coroutines.Continuation) completion, ScopeView.of(receiver));
                return run.invokeSuspend(kotlin.Unit.INSTANCE);
            };
        }
        return (kotlin.jvm.functions.Function2) block;
    }

    static Object suspended() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
