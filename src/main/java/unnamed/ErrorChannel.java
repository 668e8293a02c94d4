/*
 * Contract for a channel that can be failed with a throwable, report its error and cancellation,
 * and await or collect its result by suspending.
 */
package unnamed;

public interface ErrorChannel {
    Object awaitResult(Continuation continuation);

      Object collectResult(BaseContinuation suspendContinuation);

      void fail(Throwable th);

      Throwable getError();

      ResultClause getResultClause();

      boolean isCancelled();
}
