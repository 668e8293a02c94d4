package unnamed;

/**
 * The updater's event sink: what it emits (install requests and results) goes to events, which the
 * UI collects. owner is the container it was built for. Kinds 2-5 are the container's sync hooks:
 * called (3: entries changed) or handed a media id (4), they ask the sync engine for a cycle. Kind 1
 * is the session's account listener, which the container sets beside the support repository: the
 * support state follows the account just signed in, and its replies are polled (support bootstrap 4).
 */
public final class SyncEngine implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final Object owner;
    public final int kind;
    public final EventFlow events = ComposeUtils2.createSharedFlow(8, 5, null);

    public SyncEngine(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** Never suspends: with no room in the buffer and no collector the event is dropped. */
    public final boolean emit(Object event) {
        return events.tryEmit(event);
    }

    @Override
    public final kotlin.Unit invoke() {
        if (kind == 1) {
            AppContainer container = (AppContainer) owner;
            CoroutineLauncher.launch(container.scope, null, null, new TimelineBootstrapCoroutine(container, null, 4), 3);
            return kotlin.Unit.INSTANCE;
        }
        ((AppContainer) owner).timelineSyncer.syncTrigger.fire();
        return kotlin.Unit.INSTANCE;
    }

    /** An upload reset to pending goes out with the next sync cycle. */
    public final void enqueue(String mediaId) {
        invoke();
    }
}
