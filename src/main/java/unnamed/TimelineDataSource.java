/*
 * Declares the data operations a timeline screen relies on. Most are continuation-passing calls
 * that return Object. StateFlow observers cover the user, avatar, timeline, errors, loading and
 * sync state. Two members, clearCache and currentName, run synchronously.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.FuzzyDate;

public interface TimelineDataSource {
    Object fetchProfile(SuspendContinuation continuation);

    Object fetchHistory(SuspendContinuation continuation);

    void clearCache();

    StateFlow observeUser();

    /** The signed-in user's avatar image bytes, or null. */
    StateFlow observeAvatar();

    Object createEntry(String text, FuzzyDate occurredAt, ParentedNode continuation);

    StateFlow observeTimeline();

    Object deleteEntry(String id, SuspendContinuation continuation);

    /**
     * Implementations that do not override this method expose EmptyFlows.EMPTY.
     */
    default StateFlow observeEntries() {
        return EmptyFlows.EMPTY;
    }

    Object refresh(ParentedNode continuation);

    StateFlow observeErrors();

    Object loadMore(LoadMoreContinuation continuation);

    StateFlow observeLoading();

    /**
     * Returns UnitHandler.INSTANCE unless an implementation overrides it.
     */
    default Flow2 defaultDispatcher() {
        return UnitHandler.INSTANCE;
    }

    Object setShowPrivate(boolean showPrivate, SuspendContinuation continuation);

    StateFlow observeSyncState();

    Object updateEntry(String id, String text, boolean isPrivate, SuspendContinuation continuation);

    Object sync(SyncContinuation continuation);

    String currentName();

    Object renameTimeline(String name, SuspendContinuation continuation);
}
