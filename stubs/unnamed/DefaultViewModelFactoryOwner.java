// Stands in for androidx.lifecycle's HasDefaultViewModelProviderFactory under its short name: c() the factory, d() the creation extras.
package unnamed;

public interface DefaultViewModelFactoryOwner {
    ViewModelFactoryRef c();

    CreationExtrasBase d();
}
