// Stands in for Koin Compose's currentKoinScope() under its short name (ViewModelResolver.currentScope).
package unnamed;

public final class KoinScopeLocal {
    private KoinScopeLocal() {
    }

    public static KoinScopeRef b(ComposerBase composer) {
        return ViewModelResolver.currentScope((UiComposer) composer);
    }
}
