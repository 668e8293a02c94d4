// Stands in for a running piece of work that can be cancelled (a coroutine Job as its holders see it).
package unnamed;

public interface Cancelable {
    void cancel();
}
