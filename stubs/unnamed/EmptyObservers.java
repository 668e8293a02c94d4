// Stands in for the shared empty observer list.
package unnamed;

public final class EmptyObservers {
    public static final ObserverList INSTANCE = new ObserverList();

    private EmptyObservers() {
    }
}
