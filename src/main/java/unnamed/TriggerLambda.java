/*
 * Suspend action that null-checks its draw scope argument and then invokes the stored callback.
 * Both switch branches do the same thing, so the index has no effect and the draw scope is not
 * used in any other way.
 */
package unnamed;

public final class TriggerLambda implements SuspendFunction1 {
    public final int index;
    public final Callback action;

    public TriggerLambda(Callback callback, int i) {
        this.index = i;
        this.action = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        Callback callback = this.action;
        ((DrawScope) obj).getClass();
        switch (i) {
            case 0:
                callback.invoke();
                return unit;
            default:
                callback.invoke();
                return unit;
        }
    }
}
