// Stands in for a disposable registration (Compose's DisposableHandle): dispose ends it.
package unnamed;

public interface Subscription {
    void dispose();
}
