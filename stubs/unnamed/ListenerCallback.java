// Stands in for a one-argument event callback of a library: told each event.
package unnamed;

public interface ListenerCallback {
    void onEvent(Object event);
}
