// Stands in for a library holder of a state: the state it reads (state) and a snapshot of what it holds.
package unnamed;

public abstract class LongStateHolder {
    public final ObservedState state;

    protected LongStateHolder(ObservedState state) {
        this.state = state;
    }

    public abstract Object snapshot();
}
