/*
 * Deferred action that resets the target's current state and reports the result to the source's
 * listener.
 */
package unnamed;

public final class StateResetTask implements ValueProvider {
    public final ResetState target;
    public final long firstValue;
    public final long secondValue;
    public final DataSource source;

    public StateResetTask(ResetState resetState, long firstValue, long secondValue, DataSource dataSource) {
        this.target = resetState;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.source = dataSource;
    }

    @Override
    public final Object provideValue() {
        // currentState() is called anew for each write and for the listener, so every step applies
        // to whatever state it returns at that moment. active is cleared before the two values are
        // set.
        ResetState resetState = this.target;
        resetState.currentState().active = false;
        resetState.currentState().firstValue = this.firstValue;
        resetState.currentState().secondValue = this.secondValue;
        Function1 listener = this.source.listenerState.getValue();
        // When listenerState holds null, the state is still reset but not reported.
        if (listener != null) {
            listener.invoke(resetState.currentState());
        }
        return Unit.INSTANCE;
    }
}
