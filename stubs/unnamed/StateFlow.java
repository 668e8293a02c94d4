// Stands in for kotlinx.coroutines.flow.StateFlow under the app's name; every one is a kotlinx StateFlow.
package unnamed;

/** Raw supertype: Java cannot name the generic collect of SharedFlow and Flow together. */
public interface StateFlow<T> extends kotlinx.coroutines.flow.StateFlow {
}
