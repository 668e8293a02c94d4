/*
 * Callback with two modes, chosen by which constructor is used. The (id, value) form binds id as a
 * string statement parameter. The (value, id) form returns a copy of a request state with its
 * count lowered.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import wiki.zyue.timeline.shared.api.support.LatestUnread;

public final class ArgBinder implements SuspendFunction1 {
    public final String id;
    public final int value;
    public final int mode;

    public ArgBinder(String id, int value) {
        this.mode = 0;
        this.id = id;
        this.value = value;
    }

    public ArgBinder(int value, String id) {
        this.mode = 1;
        this.value = value;
        this.id = id;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (mode) {
            case 0: {
                StatementBinder execute = (StatementBinder) p0;
                // value is the zero-based parameter index; a null id binds SQL NULL.
                execute.bindString(value, id);
                return Unit.INSTANCE;
            }
            default:
                RequestStateHolder update = (RequestStateHolder) p0;
                // The count is lowered by value and clamped at zero: count 3 minus value 5 gives
                // 0, not -2.
                int total = update.count - value;
                if (total < 0) {
                    total = 0;
                }
                LatestUnread latestUnread = update.latestUnread;
                // latestUnread is kept only when its feedbackId differs from id. A matching entry
                // or a null one becomes null in the copy.
                LatestUnread latestUnread2 = latestUnread != null && !Intrinsics.areEqual(latestUnread.feedbackId, id) ? latestUnread : null;
                return RequestStateHolder.copy(update, total, latestUnread2, null, 0, null, null, 60);
        }
    }
}
