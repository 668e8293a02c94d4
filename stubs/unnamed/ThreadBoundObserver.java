// Stands in for a query listener that hands each change notice to its dispatcher, which runs it inline on the registering thread or launches it elsewhere.
package unnamed;

public final class ThreadBoundObserver {
    public final SingleArgLambda dispatcher;

    public ThreadBoundObserver(SingleArgLambda dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void notifyChanged(ValueProvider onChange) {
        dispatcher.i(onChange);
    }
}
