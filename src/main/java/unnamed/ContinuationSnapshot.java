package unnamed;

import java.util.Set;

/**
 * Continuation for a createShareLink call. Its fields keep the call's arguments and progress while
 * the call is suspended.
 */
public final class ContinuationSnapshot extends BaseContinuation {
    public Set<String> excludedIds;
    public Integer limit;
    public boolean onlyPinned;
    public Set<String> selectedIds;
    public int stateFlags;
    public SortOrder sortOrder;
    public String timelineId;
    public boolean includeArchived;
    public final TimelineRepository2 repository;
    public Object result;
    public String query;

    public ContinuationSnapshot(TimelineRepository2 timelineRepository2, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.repository = timelineRepository2;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        // The call passes only nulls and false, so everything the share link needs on resume must
        // already be in this object's fields.
        return this.repository.createShareLink(null, null, null, false, false, null, null, null, this);
    }
}
