// Stands in for a registered back handler: the route it is for and what it does on back.
package unnamed;

public class BackHandlerEntry {
    /** The route key the handler belongs to, or null for any route. */
    public Object key;
    public Callback callback;

    public interface Callback {
        void handleBack();
    }
}
