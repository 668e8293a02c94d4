// Stands in for Compose text's rememberTextMeasurer: a measurer over the composition's fonts, density and direction,
// remembered while they stay the same (the stand-in keeps no layout cache, so the cache size is not used).
package unnamed;

public final class MeasurerFactory {
    private MeasurerFactory() {
    }

    public static TextMeasureHelper rememberPlatformState(int cacheSize, int mask, Composer2 composer) {
        FontResolver fonts = (FontResolver) composer.consume(CompositionErrors.fontResolver);
        DensityConversions density = (DensityConversions) composer.consume(LocalKeys.density);
        LayoutDirection direction = (LayoutDirection) composer.consume(CompositionErrors.layoutDirectionKey);
        boolean changed = composer.changed(fonts) | composer.changed(density) | composer.changed(direction);
        Object measurer = composer.rememberedValue();
        if (changed || measurer == ComposerEmptyHolder.a) {
            measurer = new TextMeasureHelper(fonts, density, direction);
            composer.updateRememberedValue(measurer);
        }
        return (TextMeasureHelper) measurer;
    }
}
