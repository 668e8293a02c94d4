/*
 * Continuation for the owner's fetchFeed suspend call. On resume it stores the result, sets the
 * high bit of the label and calls fetchFeed again with itself.
 */
package unnamed;

import wiki.zyue.timeline.client.data.support.SupportRepositoryImpl;

public final class SuspendResumeCallback extends BaseContinuation {
    public SuspendState3 flowState;
      public final SupportRepositoryImpl owner;
      public Object lastResult;
      public int resumeLabel;

      public SuspendResumeCallback(SupportRepositoryImpl supportRepositoryImpl, BaseContinuation completion) {
            super(completion);
            this.owner = supportRepositoryImpl;
      }

      @Override
      public final Object invokeSuspend(Object obj) {
            this.lastResult = obj;
            // The high bit flags a resumed call, and the low bits keep the label of the suspension
            // point.
            this.resumeLabel |= Integer.MIN_VALUE;
            return this.owner.fetchFeed(this);
      }
}
