// Stands in for the Compose runtime's CompositionLocalProvider under the name LocalProviders.provide.
package unnamed;

public final class LocalProviders {
    private LocalProviders() {
    }

    /**
     * The changed bits go unread here, whereas Compose uses them to skip recomposition.
     */
    public static void provide(ProviderValue value, Object content, UiComposer composer, int changed) {
        ((Composer) composer).provide(new ProviderValue[] {value}, c -> ClickElement.compose(content, c));
    }

    public static void provideAll(ProviderValue[] values, Object content, UiComposer composer, int changed) {
        ((Composer) composer).provide(values, c -> ClickElement.compose(content, c));
    }
}
