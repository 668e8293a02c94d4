// Stands in for an atomic count of work still running.
package unnamed;

public interface AtomicCounter {
    int get();
}
