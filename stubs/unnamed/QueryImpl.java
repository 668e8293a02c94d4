// Stands in for SQLDelight's Query listener registry as its callers use it.
package unnamed;

public interface QueryImpl {
    void addObserver(Object listener);

    void removeObserver(Object listener);
}
