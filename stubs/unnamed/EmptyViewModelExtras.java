// Stands in for lifecycle-viewmodel's CreationExtras.Empty.
package unnamed;

public final class EmptyViewModelExtras {
    public static final ViewModelExtras instance = new ViewModelExtras() {
    };

    private EmptyViewModelExtras() {
    }
}
