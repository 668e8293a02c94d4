/*
 * Applies a page's movement and scale to a graphics layer. Only the pager's current page follows
 * the shared vertical offset. Every page is scaled by the shared scale value, which progress
 * shrinks unless flag is set.
 */
package unnamed;

public final class AlphaScaler implements SuspendFunction1 {
    public final PagerState config;
    public final FloatState offsetSource;
    public final FloatSlot scaleSource;
    public final int page;
    public final float progress;
    public final boolean flag;

    public AlphaScaler(int page, PagerState config, FloatState offsetSource, boolean flag, float progress, FloatSlot scaleSource) {
        this.page = page;
        this.config = config;
        this.offsetSource = offsetSource;
        this.flag = flag;
        this.progress = progress;
        this.scaleSource = scaleSource;
    }

    @Override
    public Object invoke(Object obj) {
        GraphicsLayerState graphicsLayer = (GraphicsLayerState) obj;
        // Pages other than config's current page get a translation of zero, so only the current
        // page moves.
        float translationY = page == this.config.currentPage() ? ((Number) this.offsetSource.value()).floatValue() : 0.0f;
        graphicsLayer.setTranslationY(translationY);
        // With flag false and progress 1, f is 0.65, so a scale value of 1.0 gives scaleX and
        // scaleY of 0.65.
        float f = flag ? 1.0f : 1.0f - (progress * 0.35f);
        float scaleFactor = scaleSource.get() * f;
        graphicsLayer.setScaleX(scaleFactor);
        graphicsLayer.setScaleY(scaleFactor);
        return Unit.INSTANCE;
    }
}
