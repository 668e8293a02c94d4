/*
 * Immutable pair of a density and a font scale, with value equality and hashing over both floats.
 */
package unnamed;

public final class DensityImpl implements Density {
  public final float density;
  public final float fontScale;

  public DensityImpl(float densityScalar, float fontScaleVal) {
    this.density = densityScalar;
    this.fontScale = fontScaleVal;
  }

  @Override
  public float getFontScale() {
    return this.fontScale;
  }

  @Override
  public float getDensity() {
    return this.density;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DensityImpl)) {
      return false;
    }
    DensityImpl that = (DensityImpl) other;
    // Boxed Float comparison follows Float.equals, which matches by bit pattern: NaN equals NaN,
    // but 0.0f and -0.0f are unequal, unlike with ==.
    if (!java.lang.Float.valueOf(this.density).equals(that.density)) {
      return false;
    }
    if (!java.lang.Float.valueOf(this.fontScale).equals(that.fontScale)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;
    // The result is 31 times density's Float hash plus fontScale's Float hash, in line with the
    // bitwise equality above.
    result = (31 * result) + (java.lang.Float.valueOf(this.density).hashCode());
    result = (31 * result) + (java.lang.Float.valueOf(this.fontScale).hashCode());
    return result;
  }

  @Override
  public String toString() {
    String concatsrecipe = "DensityImpl(density=" + this.density + ", " + "fontScale=" + this.fontScale + ")";
    return concatsrecipe;
  }
}
