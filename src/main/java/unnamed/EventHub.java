package unnamed;

public abstract class EventHub extends MapBase {

    public final EventFlow events =
            ComposeUtils2.createSharedFlow(
                    8,
                    5,
                    null
            );

    /**
     * This is the same flow object as events, not a copy.
     */
    public final EventFlow eventsView = this.events;

    /**
     * Runs block in this object's own coroutine scope.
     */
    public final kotlinx.coroutines.Job launch(TwoArgFunction block) {

        return CoroutineLauncher.launchJob(
                ListUtils.scopeOf(this),
                null,
                null,
                new CoroutineWorker(block, this, null, 3),
                3
        );
    }
}
