// Stands in for androidx.lifecycle's ViewModelStore under its short name; ViewModelRegistry is the one the screens use.
package unnamed;

public interface ViewModelStoreRef {
}
