package unnamed;

import java.util.Set;

/**
 * Kind 12 saves a share link's visible content: the excluded moment ids and, when it changed,
 * the moment order; onDone is told once the server has it.
 */
public final class AccountTask extends SuspendLambda2 implements TwoArgFunction {
    public final EventHub viewModel;
    public final String shareId;
    public final Set excludedIds;
    public final SortOrder order;
    public final ValueProvider onDone;
    public final int kind;
    public Object scope;
    public int label;

    public AccountTask(EventHub viewModel, String shareId, Set excludedIds, SortOrder order, ValueProvider onDone, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.shareId = shareId;
        this.excludedIds = excludedIds;
        this.order = order;
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        AccountTask task = new AccountTask(viewModel, shareId, excludedIds, order, onDone, completion, kind);
        task.scope = value;
        return task;
    }

    @Override
    public final Object invoke3(Object scope, Object continuation) {
        return ((AccountTask) create((Continuation) Continuation.of((kotlin.coroutines.Continuation) continuation), scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            if (this.label == 0) {
                ErrorLogger.throwOnFailure(result);
                this.label = 1;
                Object outcome = ((AccountViewModel) viewModel).repository.updateShare(shareId, excludedIds, order, this);
                if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
                    return outcome;
                }
            } else if (this.label == 1) {
                ErrorLogger.throwOnFailure(result);
            } else {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (Exception e) {
            // A save the server refuses (or can't get), or whose answer is no link, leaves the link as it was, and says so.
            if (e instanceof LoadException || e instanceof kotlinx.serialization.SerializationException) {
                ((ActionSupplier) onDone).owner.dialogHelper.show(ApiKeyScreensKt.failureMessage("保存", e));
                return UnitValue.INSTANCE;
            }
            throw e;
        }
        onDone.provideValue();
        return UnitValue.INSTANCE;
    }
}
