package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * P04's view model, in no file of the first commit: the holder LockedRetryTask works on. A refresh (0) fires the
 * container's sync while flag is up; the header's layout toggle (1) applies TaskDispatcher2 19 to the settings.
 */
public final class HomeViewModel extends TaskHolder {
    public final MembershipSyncController controller;

    public HomeViewModel(MembershipSyncController controller) {
        this.controller = controller;
    }

    @Override
    public Object launch(Object block) {
        return BuildersKt.launch(this.controller.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2) block);
    }

    @Override
    public Object runPending(kotlin.coroutines.Continuation continuation) {
        AppContainer app = AppRoot.container();
        if (app != null) {
            app.timelineSyncer.syncTrigger.fire();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object updateSettings(Object change, kotlin.coroutines.Continuation continuation) {
        this.controller.appState.settings.updateSettings(((kotlin.jvm.functions.Function1) change)::invoke);
        return Unit.INSTANCE;
    }
}
