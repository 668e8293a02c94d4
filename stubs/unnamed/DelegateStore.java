// Stands in for Compose's SaveableStateRegistry as the registry a DisposableSaveableStateRegistry (ForwardingStore) wraps: ValueProvider2 is it.
package unnamed;

public interface DelegateStore extends ValueProvider2 {
}
