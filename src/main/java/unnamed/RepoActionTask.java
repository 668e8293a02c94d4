/*
 * A suspend-lambda state machine. At label 0 it calls fetchPair with the id and message, and
 * returns the suspend marker if that call suspends. At label 1 it takes the answer as the resume
 * result. Both paths then share the same busy, text and error updates.
 */
package unnamed;

/**
 * Coroutine bodies launched through MembershipSyncController.launchSync. Kind 1 adds text to the
 * support thread id: busy is cleared when the answer comes, text is emptied on success and any
 * other outcome goes to error. Kind 2 (ConfigState, AppState) has no body yet.
 */
public final class RepoActionTask extends SuspendLambda2 implements TwoArgFunction {
    public final Object repo;
    public final Object first;
    public final Object second;
    public final MembershipSyncController controller;
    public final MutableState2 busy;
    public final MutableState2 text;
    public final MutableState2 error;
    public final int kind;
    /**
     * scope is the value that create receives; label is the resume point, 0 before fetchPair and 1
     * after it.
     */
    public Object scope;
    public int label;

    public RepoActionTask(TimelineRepository4 repo, String id, String message, MembershipSyncController controller, MutableState2 busy, MutableState2 text, MutableState2 error, Continuation completion) {
        this(repo, id, message, controller, busy, text, error, completion, 1);
    }

    public RepoActionTask(ConfigState repo, AppState appState, MembershipSyncController controller, MutableState2 first, MutableState2 second, MutableState2 busy, Continuation completion) {
        // Kind 2 keeps appState as first and its two states in the text and error slots;
        // invokeSuspend throws for this kind.
        this(repo, appState, null, controller, busy, first, second, completion, 2);
    }

    private RepoActionTask(Object repo, Object first, Object second, MembershipSyncController controller, MutableState2 busy, MutableState2 text, MutableState2 error, Continuation completion, int kind) {
        super(2, completion);
        this.repo = repo;
        this.first = first;
        this.second = second;
        this.controller = controller;
        this.busy = busy;
        this.text = text;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Each launch gets a fresh copy, so label starts again at 0.
        RepoActionTask task = new RepoActionTask(repo, first, second, controller, busy, text, error, completion, kind);
        task.scope = value;
        return task;
    }

    @Override
    public final Object invoke3(Object scope, Object continuation) {
        // Runs the fresh copy at once, with Unit as its first result.
        return ((RepoActionTask) create((Continuation) Continuation.of((kotlin.coroutines.Continuation) continuation), scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.kind != 1) {
            throw new IllegalStateException("RepoActionTask has no body for kind " + this.kind);
        }
        Object outcome;
        if (this.label == 0) {
            ErrorLogger.throwOnFailure(result);
            // Set before the call, so that a resume after suspension takes the label 1 branch.
            this.label = 1;
            outcome = ((TimelineRepository4) repo).fetchPair((String) first, (String) second, this);
            if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
                return outcome;
            }
        } else if (this.label == 1) {
            ErrorLogger.throwOnFailure(result);
            outcome = result;
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached with every outcome, so busy is cleared on success and failure alike.
        busy.setValue(Boolean.FALSE);
        if (outcome instanceof FeedbackSuccess) {
            text.setValue("");
            error.setValue(null);
        } else {
            // On any outcome other than FeedbackSuccess, the typed text stays as it was.
            error.setValue(outcome);
        }
        return UnitValue.INSTANCE;
    }
}
