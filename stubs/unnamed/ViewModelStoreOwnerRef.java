// Stands in for androidx.lifecycle's ViewModelStoreOwner under its short name: e() is its store; Provider4 is one.
package unnamed;

public interface ViewModelStoreOwnerRef {
    ViewModelStoreRef e();
}
