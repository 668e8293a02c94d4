package unnamed;

/** A view-model store owner with its own default creation extras and factory. */
public interface DefaultFactoryOwner {
    ViewModelExtras defaultExtras();

    ViewModelFactory defaultFactory();
}
