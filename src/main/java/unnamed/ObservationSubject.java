/*
 * On construction, wraps the lifecycle in an observer registration, builds a dispatcher over it,
 * enqueues this object on that dispatcher and keeps the dispatcher. State-change callbacks are
 * ignored.
 */
package unnamed;

public final class ObservationSubject extends StateCallback {
    public final Dispatcher observer;

    public ObservationSubject(LifecycleSource lifecycle) {
        Dispatcher dispatcher = new Dispatcher(new ObserverRegistration(lifecycle));
        dispatcher.enqueue(this);
        this.observer = dispatcher;
    }

    @Override
    public void onStateChanged(boolean enabled) {
    }
}
