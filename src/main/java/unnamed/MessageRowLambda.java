/*
 * Draws one message of a feedback thread as a composable lambda. It captures the thread and an
 * index, and each time it is invoked it looks up that message and emits its body text, with no
 * styling passed.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.support.FeedbackDetail;
import wiki.zyue.timeline.shared.api.support.FeedbackMessage;

/** One message of a feedback thread, under its time: the message's text. */
public final class MessageRowLambda implements Lambda3 {
    public final int index;
    public final FeedbackDetail detail;

    public MessageRowLambda(int index, FeedbackDetail detail) {
        this.index = index;
        this.detail = detail;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Looked up on each call rather than captured, so the row shows whatever detail.messages
        // holds at this index; the index must lie within the list.
        FeedbackMessage message = (FeedbackMessage) detail.messages.get(index);
        TextPresenter.drawText(message.body, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (ComposerBase) composer, 0, 0, 0);
        return UnitValue.INSTANCE;
    }
}
