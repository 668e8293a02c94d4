/*
 * Combines two lists, a sync status, a loading flag and a settings pair into a TimelineUiState.
 * invoke copies the five inputs into a fresh instance and runs its body at once.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

import wiki.zyue.timeline.shared.model.UserSettings;

public final class TimelineLoader extends CoroutineLambda implements Invoker3 {
    public List list;
    public List list2;
    public SyncStatus syncStatus;
    public boolean loading;
    public ValuePair settings;
    public final TaskHolder owner;

    public TimelineLoader(TaskHolder taskHolder, CoroutineContinuation continuation) {
        // The arity is 6: five inputs plus the continuation.
        super(6, continuation);
        this.owner = taskHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Serializable serializable) {
        List list = (List) obj;
        List list2 = (List) obj2;
        SyncStatus syncStatus = (SyncStatus) obj3;
        boolean isLoading = ((Boolean) obj4).booleanValue();
        ValuePair pair = (ValuePair) obj5;
        CoroutineContinuation continuation = (CoroutineContinuation) serializable;
        // A new instance per call keeps the captured inputs of concurrent calls apart.
        TimelineLoader timelineLoader = new TimelineLoader(this.owner, continuation);
        timelineLoader.list = list;
        timelineLoader.list2 = list2;
        timelineLoader.syncStatus = syncStatus;
        timelineLoader.loading = isLoading;
        timelineLoader.settings = pair;
        return timelineLoader.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list = this.list;
        List list2 = this.list2;
        SyncStatus syncStatus = this.syncStatus;
        boolean loading = this.loading;
        ValuePair pair = this.settings;
        // A failure result is rethrown before any state is built.
        SizeFactory.throwOnFailure(obj);
        UserSettings userSettings = (UserSettings) pair.first;
        boolean enabled = ((Boolean) pair.second).booleanValue();
        // Loading is shown if the flag is set, or if the first list is empty while a sync runs
        // that has never completed. For example, loading false, an empty list, syncing true and
        // lastSyncedAt null give true. A non-null lastSyncedAt gives false.
        return new TimelineUiState(list, list2, loading || (list.isEmpty() && syncStatus.syncing && syncStatus.lastSyncedAt == null), enabled, userSettings);
    }
}
