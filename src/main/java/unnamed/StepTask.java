/*
 * Sets the counter to the run state's step minus one for kind 0, or plus one for any other kind,
 * and returns Unit.
 */
package unnamed;

public final class StepTask implements ValueProvider {
    public final int kind;
    public final Counter counter;
    public final RunState runState;

    public StepTask(Counter counter, RunState runState, int i) {
        this.kind = i;
        this.counter = counter;
        this.runState = runState;
    }

    @Override
    public final Object provideValue() {
        switch (kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                // The step is read at call time and not accumulated, so repeated calls with the
                // same step keep setting the same value.
                this.counter.set(this.runState.step - 1);
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                this.counter.set(this.runState.step + 1);
                return unit2;
        }
    }
}
