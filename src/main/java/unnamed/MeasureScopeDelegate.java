/*
 * Adapts a MeasureDensity into a measure scope. Every density and unit conversion is forwarded to
 * the delegate, the layout direction comes from this object's own field, and layoutWithRulers
 * builds a FixedMeasureResult itself after validating the size.
 */
package unnamed;

import java.util.Map;

public final class MeasureScopeDelegate implements MeasurableScope, MeasureDensity {
  public final MeasureDensity delegate;
  /**
   * Reported by getLayoutDirection in place of anything from the delegate.
   */
  public final LayoutDirection layoutDirection;

  public MeasureScopeDelegate(MeasureDensity delegate, LayoutDirection layoutDirection) {
    this.delegate = delegate;
    this.layoutDirection = layoutDirection;
  }

  @Override
  public final long toDpSize(long dpSize) {
    return this.delegate.toDpSize(dpSize);
  }

  @Override
  public final float pxToDp(float pxSize) {
    return this.delegate.pxToDp(pxSize);
  }

  @Override
  public final float intPxToDp(int sp) {
    return this.delegate.intPxToDp(sp);
  }

  @Override
  public final float dpToPx(float px) {
    return this.delegate.dpToPx(px);
  }

  @Override
  public final float spToPx(long sp) {
    return this.delegate.spToPx(sp);
  }

  @Override
  public final MeasureOutcome layoutWithRulers(int width, int height, Map alignmentLines, SuspendFunction1 content, SuspendFunction1 placeableProvider) {
    int normalizedWidth = width;
    int normalizedHeight = height;
    // A negative width or height is clamped to 0 before the range check.
    if (width < 0) {
      normalizedWidth = 0;
    }

    if (height < 0) {
      normalizedHeight = 0;
    }

    // The mask -16777216 is 0xFF000000, so any bit above the low 24 fails the check: 16777215
    // passes and 16777216 does not.
    if ((normalizedWidth & -16777216) != 0 || (normalizedHeight & -16777216) != 0) {
      StringBuilder message = new StringBuilder();
      message.append("Size(");
      message.append(normalizedWidth);
      message.append(" x ");
      message.append(normalizedHeight);
      message.append(") is out of range. Each dimension must be between 0 and ");
      message.append("16777215.");
      // Checks.fail receives the message, and the result below is built only if that call returns.
      Checks.fail(message.toString());
    }

    // The result carries the clamped width and height together with the given alignment lines and
    // content.
    return new FixedMeasureResult(normalizedWidth, normalizedHeight, alignmentLines, content, 0);
  }

  @Override
  public final int roundToPx(float dp) {
    return this.delegate.roundToPx(dp);
  }

  @Override
  public final float getDensity() {
    return this.delegate.getDensity();
  }

  @Override
  public final LayoutDirection getLayoutDirection() {
    // This is the one member not forwarded to the delegate.
    return this.layoutDirection;
  }

  @Override
  public final long toSize(long dpSize) {
    return this.delegate.toSize(dpSize);
  }

  @Override
  public final float getFontScale() {
    return this.delegate.getFontScale();
  }

  @Override
  public final float spToDp(long px) {
    return this.delegate.spToDp(px);
  }

  @Override
  public final boolean isLookingAhead() {
    return this.delegate.isLookingAhead();
  }

  @Override
  public final long pxToSp(float px) {
    return this.delegate.pxToSp(px);
  }

  @Override
  public final long dpToSp(float dp) {
    return this.delegate.dpToSp(dp);
  }
}
