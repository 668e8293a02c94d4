/*
 * A two-argument suspend lambda that asks the controller to clear one specific error key and sets
 * a shared flag to true only when clearErrorIf returns true. invoke3 uses create to build a fresh
 * copy bound to the given continuation and runs that copy's body at once with Unit as its result.
 * Each copy keeps the id, owner and flag, so the body reaches state only through those fields. Id
 * 0 targets the diagnostics-preview key, and any other id targets the settings-reminder-time key.
 */
package unnamed;

import java.util.List;

public final class FlagSyncCoroutine extends SuspendLambda2 implements TwoArgFunction {
    public final int id;
    public final MembershipSyncController owner;
    public final MutableState2 flag;

    public FlagSyncCoroutine(MembershipSyncController owner, MutableState2 flag, Continuation completion, int id) {
        super(2, completion);
        this.id = id;
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final Object invoke3(Object scope, Object continuation) {
        Continuation completion = (Continuation) continuation;
        // Both branches do the same thing; the scope argument is handed to create but has no
        // effect on the copy.
        switch (this.id) {
            case 0: {
                ((FlagSyncCoroutine) this.create(completion, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                ((FlagSyncCoroutine) this.create(completion, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        MembershipSyncController owner = this.owner;
        MutableState2 flag = this.flag;
        switch (this.id) {
            case 0:
                return new FlagSyncCoroutine(owner, flag, completion, 0);
            default:
                return new FlagSyncCoroutine(owner, flag, completion, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutableState2 flag = this.flag;
        MembershipSyncController owner = this.owner;
        switch (this.id) {
            case 0:
                // Rethrows when the result carries a failure, so a failed resume never touches the
                // flag.
                ErrorLogger.throwOnFailure(result);
                // The flag changes only if clearErrorIf returns true for this key; otherwise the
                // body only returns Unit.
                if (owner.clearErrorIf("diagnostics-preview")) {
                    List categories = DiagnosticsScreenKt.getPrivacyCategories();
                    flag.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                ErrorLogger.throwOnFailure(result);
                if (owner.clearErrorIf("settings-reminder-time")) {
                    flag.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
