// Stands in for Compose UI's SemanticsPropertyReceiver: where semantics properties are set.
package unnamed;

public interface StoreReceiver {
}
