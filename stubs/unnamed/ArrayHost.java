// Stands in for a library type that its callers only name; members come as callers need them.
package unnamed;

public interface ArrayHost {
    /** CompositionLocalProvider(values): content composed with the values provided. */
    default void render(Object[] values, Object content, ComposerBase composer, int changed) {
        ProviderValue[] provided = new ProviderValue[values.length];
        System.arraycopy(values, 0, provided, 0, values.length);
        LocalProviders.provideAll(provided, content, (UiComposer) composer, changed);
    }
}
