/*
 * A suspend lambda whose mode picks the value type: mode 0 handles a Serializable pair, any other
 * mode a String. invoke returns its receiver unchanged. invokeSuspend returns the stored value,
 * cast by mode, after calling ErrorLogger.throwOnFailure on its argument.
 */
package unnamed;

import java.io.Serializable;

public final class StringContinuation extends SuspendLambda2 implements ComposeLambda {
    public Serializable value;
    public final int mode;

    public StringContinuation(int arity, CoroutineContinuation completion, int mode) {
        super(arity, completion);
        this.mode = mode;
    }

    @Override
    public final Object invokeSuspend(Object receiver) {
        Object unit;
        switch (this.mode) {
            case 0:
                // The cast runs before throwOnFailure, so a stored value of the wrong type throws
                // ClassCastException even when the argument is a failure.
                unit = (ValuePair) this.value;
                ErrorLogger.throwOnFailure(receiver);
                return unit;
            default:
                unit = (String) this.value;
                ErrorLogger.throwOnFailure(receiver);
        }

        return unit;
    }

    @Override
    public final Object invoke(Object receiver, Object other, Object continuation) {
        UnitValue done = UnitValue.INSTANCE;

        switch (this.mode) {
            case 0: {
                // The pair comes as a ValuePair or, from the overview's focus (TimelineCoroutine 7), a DoubleRange.
                Serializable it = (Serializable) receiver;
                // The new continuation is built with its value set but is not kept; the result is
                // the receiver itself.
                new StringContinuation(3, (CoroutineContinuation) continuation, 0).value = it;
                ErrorLogger.throwOnFailure(done);
                return it;
            }
            default: {
                String text = (String) receiver;
                new StringContinuation(3, (CoroutineContinuation) continuation, 1).value = text;
                ErrorLogger.throwOnFailure(done);
                return text;
            }
        }
    }
}
