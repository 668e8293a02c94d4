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

    /** This device's id, read when the 我的 page's state is built (EntitlementLoadContinuation's label 0). */
    public final DeviceIds store = new DeviceIds();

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

    /** This device's id as the signed-in account's /me gives it (the session's), "" while none is signed in. */
    public static final class DeviceIds {
        public String snapshot() {
            wiki.zyue.timeline.client.data.repo.SessionRepositoryImpl session = AppRoot.session();
            wiki.zyue.timeline.shared.api.account.MeResponse me = session == null ? null
                    : (wiki.zyue.timeline.shared.api.account.MeResponse) session.currentMe.getValue();
            return me == null ? "" : me.deviceId;
        }
    }
}
