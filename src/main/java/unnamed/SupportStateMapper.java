/*
 * Update function that folds a successful support response held in state into existing data,
 * chosen by variant. Variant 0 refreshes a feedback summary from a message response. Any other
 * value refreshes a request-state holder from a status response.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.support.FeedbackMessageResponse;
import wiki.zyue.timeline.shared.api.support.FeedbackSummary;
import wiki.zyue.timeline.shared.api.support.SupportStatusResponse;
import wiki.zyue.timeline.shared.model.support.MessageAuthor$Companion;

public final class SupportStateMapper implements SuspendFunction1 {
    public final int variant;
    public final FeedbackSuccess state;

    public SupportStateMapper(FeedbackSuccess state, int n) {
        this.variant = n;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object) {
        int variant = this.variant;
        FeedbackSuccess state = this.state;
        switch (variant) {
            case 0:
                FeedbackSummary s = (FeedbackSummary) object;
                s.getClass();
                // state.value is cast to the response type each variant expects, so a mismatched
                // variant and value fails with ClassCastException.
                FeedbackMessageResponse fmr = (FeedbackMessageResponse) state.value;
                StatusEnum newStatus = fmr.status;
                // The later timestamp wins, so activity never moves back. Last activity 500 with
                // message 800 gives 800, and last activity 900 with message 800 keeps 900.
                long newLastActivity = Math.max(s.lastActivityAt, fmr.message.createdAt);
                MessageAuthor$Companion companion = MessageAuthor.Companion;
                return FeedbackSummary.copy(s, newStatus, newLastActivity, 2007);
            default:
                RequestStateHolder s2 = (RequestStateHolder) object;
                s2.getClass();
                SupportStatusResponse ssr = (SupportStatusResponse) state.value;
                // Unread replies, the latest unread item and the pending request all come from the
                // status response.
                return RequestStateHolder.copy(s2, ssr.unreadReplies, ssr.latestUnread,
                        ssr.pendingRequest, 0, null, null, 56);
        }
    }
}
