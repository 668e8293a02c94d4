// Stands in for Compose UI's AwaitPointerEventScope under its short name; CoroutineScopeHolder is the one implementation.
package unnamed;

public interface AwaitPointerScope {
}
