// Stands in for androidx.lifecycle's LocalViewModelStoreOwner.current under its short name (ViewModelResolver.currentOwner).
package unnamed;

public final class ViewModelStoreOwnerLocal {
    private ViewModelStoreOwnerLocal() {
    }

    public static ViewModelStoreOwnerRef a(ComposerBase composer) {
        return ViewModelResolver.currentOwner((UiComposer) composer);
    }
}
