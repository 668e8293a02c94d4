/*
 * Suspend lambda in three variants chosen by caseIndex. i makes a fresh copy bound to the given
 * continuation through o and runs that copy's t with Unit.a, ignoring what t returns; the value i
 * returns depends only on caseIndex.
 */
package unnamed;

public final class UnitLambdaContinuation extends RestartableSuspendLambda implements SingleArgLambda {
    /**
     * Any value other than 0 and 1 takes the default branches.
     */
    public final int caseIndex;

    public UnitLambdaContinuation(int arity, AppContinuation continuation, int caseIndex) {
        super(arity, continuation);
        this.caseIndex = caseIndex;
    }

    /**
     * Cases 0 and 2 return null after running; only case 1 returns Unit.a.
     */
    @Override
    public final Object i(Object continuation) {
        Unit value = Unit.a;
        // The argument must be an AppContinuation or the cast throws.
        AppContinuation converted = (AppContinuation) continuation;

        switch (this.caseIndex) {
            case 0:
                UnitLambdaContinuation functionInvoke0 = (UnitLambdaContinuation) this.o(converted);
                functionInvoke0.t(value);
                return null;
            case 1:
                UnitLambdaContinuation functionInvoke1 = (UnitLambdaContinuation) this.o(converted);
                functionInvoke1.t(value);
                return value;
            default:
                UnitLambdaContinuation functionInvoke2 = (UnitLambdaContinuation) this.o(converted);
                functionInvoke2.t(value);
                return null;
        }
    }

    /**
     * Always builds arity 1 and keeps caseIndex 0 or 1; any other index becomes 2, so copying a
     * case-7 instance gives caseIndex 2.
     */
    @Override
    public final AppContinuation o(AppContinuation continuation) {
        switch (this.caseIndex) {
            case 0:
                return new UnitLambdaContinuation(1, continuation, 0);
            case 1:
                return new UnitLambdaContinuation(1, continuation, 1);
            default:
                return new UnitLambdaContinuation(1, continuation, 2);
        }
    }

    /**
     * Every case passes result to ShapeOutline.Z before doing anything else.
     */
    @Override
    public final Object t(Object result) {
        switch (this.caseIndex) {
            case 0:
                ShapeOutline.Z(result);
                return null;
            case 1:
                ShapeOutline.Z(result);
                return Unit.a;
            default:
                ShapeOutline.Z(result);
                return null;
        }
    }
}
