// Stands in for kotlinx.coroutines.flow's MutableSharedFlow under the app's name.
package unnamed;

public interface MutableEventFlow {
    /** Emits without suspending; false when the buffer has no room. */
    boolean tryEmit(Object value);
}
