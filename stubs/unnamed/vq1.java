// Stands in for Koin Compose's currentKoinScope() under its short name (ViewModelResolver.currentScope).
package unnamed;

public final class vq1 {
    private vq1() {
    }

    public static zd3 b(y61 composer) {
        return ViewModelResolver.currentScope((UiComposer) composer);
    }
}
