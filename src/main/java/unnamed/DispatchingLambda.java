/*
 * A function reference that dispatches on kind. Kind 0 and the default kind launch a ScopedBlock
 * on a view model receiver, kind 1 adds the argument to a Listeners receiver, and kind 2 awaits a
 * Suspender. Every kind returns UnitValue unless kind 2 suspends.
 */
package unnamed;

public final class DispatchingLambda extends FunctionReferenceBase implements Lambda1 {
  public final int kind;

  public DispatchingLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
    super(arity, flags, owner, receiver, name, signature);
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object arg) {
    Object unit = UnitValue.INSTANCE;
    Object receiver = this.receiver;
    switch (kind) {
      case 0: {
        Lambda1 block = (Lambda1) arg;
        block.getClass();
        BaseViewModel viewModel = (TimelineSettingsViewModel) receiver;
        viewModel.getClass();
        viewModel.launch(new ScopedBlock(viewModel, block, null, 21));
        return unit;
      }
      case 1: {
        EventItem item = (EventItem) arg;
        ((Listeners) receiver).add(item);
        return unit;
      }
      case 2: {
        ContinuationHandle continuation = (ContinuationHandle) arg;
        Object result = ((Suspender) receiver).await(continuation);
        // Returning COROUTINE_SUSPENDED unchanged lets the caller suspend; any other awaited
        // result is dropped and replaced by UnitValue.
        return result == CoroutineMarkers.COROUTINE_SUSPENDED ? result : unit;
      }
      default: {
        SortOrder sortOrder = (SortOrder) arg;
        BaseViewModel viewModel = (TimelineViewModel2) receiver;
        viewModel.getClass();
        viewModel.launch(new ScopedBlock(viewModel, sortOrder, null, 29));
        return unit;
      }
    }
  }
}
