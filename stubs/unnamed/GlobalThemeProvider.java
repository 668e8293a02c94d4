// Stands in for the Compose runtime's CompositionLocalProvider under the name GlobalThemeProvider.provide.
package unnamed;

public final class GlobalThemeProvider {
    private GlobalThemeProvider() {
    }

    public static void provide(ProviderValue value, Object content, UiComposer composer, int changed) {
        ((Composer) composer).provide(new ProviderValue[] {value}, c -> ClickElement.compose(content, c));
    }
}
