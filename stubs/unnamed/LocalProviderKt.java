// Stands in for the Compose runtime's CompositionLocalProvider under the name LocalProviderKt.provideValues.
package unnamed;

public final class LocalProviderKt {
    private LocalProviderKt() {
    }

    public static void provideValues(ProviderValue[] values, Object content, UiComposer composer, int changed) {
        ((Composer) composer).provide(values, c -> ClickElement.compose(content, c));
    }
}
