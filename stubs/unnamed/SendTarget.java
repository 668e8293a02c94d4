// Stands in for kotlinx.coroutines' SendChannel as its callers name it: trySend offers an element without suspending.
package unnamed;

public interface SendTarget {
    Object trySend(Object element);
}
