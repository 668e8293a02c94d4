// Stands in for androidx.lifecycle's observer behind withStarted: resumes a waiting coroutine once the lifecycle starts.
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public final class StartedObserver implements LifecycleKey {
    public final CancellableContinuation<kotlin.Unit> continuation;

    public StartedObserver(CancellableContinuation<kotlin.Unit> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onEvent(LifecycleOwner owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START && continuation.isActive()) {
            continuation.resumeWith(kotlin.Unit.INSTANCE);
        }
    }
}
