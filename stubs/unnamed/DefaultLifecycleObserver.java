// Stands in for androidx.lifecycle's DefaultLifecycleObserver: one callback per lifecycle event, each doing nothing unless overridden.
package unnamed;

public interface DefaultLifecycleObserver extends LifecycleKey {
    @Override
    default void onEvent(LifecycleOwner owner, LifecycleEvent event) {
        // Each event goes to its own callback through this default onEvent, and ON_ANY or any
        // other unlisted event is ignored; androidx instead dispatches through an adapter that
        // throws on ON_ANY.
        switch (event) {
            case ON_CREATE: onCreate(owner); break;
            case ON_START: onStart(owner); break;
            case ON_RESUME: onResume(owner); break;
            case ON_PAUSE: onPause(owner); break;
            case ON_STOP: onStop(owner); break;
            case ON_DESTROY: onDestroy(owner); break;
            default: break;
        }
    }

    default void onCreate(LifecycleOwner owner) {
    }

    default void onStart(LifecycleOwner owner) {
    }

    default void onResume(LifecycleOwner owner) {
    }

    default void onPause(LifecycleOwner owner) {
    }

    default void onStop(LifecycleOwner owner) {
    }

    default void onDestroy(LifecycleOwner owner) {
    }
}
