// Stands in for androidx.lifecycle's LocalViewModelStoreOwner.current under its short name (ViewModelResolver.currentOwner).
package unnamed;

public final class d02 {
    private d02() {
    }

    public static zm4 a(y61 composer) {
        return ViewModelResolver.currentOwner((UiComposer) composer);
    }
}
