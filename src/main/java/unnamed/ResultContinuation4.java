/*
 * Continuation for UploadQueue.uploadPending. invokeSuspend stores the resumed result, sets
 * label's top bit, then calls uploadPending again with this object and returns its result.
 */
package unnamed;

import java.util.Iterator;

public final class ResultContinuation4 extends BaseContinuation {
   public Object result;
   public final UploadQueue owner;
   public int label;
   public long savedLong;
   public int savedInt;
   public Iterator iterator;

   public ResultContinuation4(UploadQueue owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.uploadPending(this);
   }
}
