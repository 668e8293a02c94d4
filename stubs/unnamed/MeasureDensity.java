// Stands in for Compose UI's IntrinsicMeasureScope as MeasureScopeDelegate names it: density and unit conversions,
// the layout direction and whether this is a lookahead pass.
package unnamed;

public interface MeasureDensity {
    float getDensity();

    float getFontScale();

    LayoutDirection getLayoutDirection();

    boolean isLookingAhead();

    int roundToPx(float dp);

    float dpToPx(float dp);

    float pxToDp(float px);

    float intPxToDp(int px);

    float spToPx(long sp);

    float spToDp(long sp);

    long pxToSp(float px);

    long dpToSp(float dp);

    long toDpSize(long size);

    long toSize(long dpSize);
}
