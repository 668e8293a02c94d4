// Stands in for kotlinx's read-only StateFlow under the name Flow4; ScopedStateFlow (stateIn) and ErrorLogger.asReadOnly give one.
package unnamed;

public interface Flow4<T> extends StateFlow<T> {
}
