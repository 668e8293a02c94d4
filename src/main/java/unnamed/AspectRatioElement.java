/*
 * Describes a modifier that keeps an aspect ratio: getState creates a ScaleMeasure node holding
 * the ratio, and setState writes a new ratio into an existing node instead of replacing it.
 */
package unnamed;

final class AspectRatioElement extends AbstractStateHolder {
    public final float aspectRatio;

    public AspectRatioElement(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        // Written as !(x > 0) so that NaN is rejected along with zero and negative values.
        if (!(aspectRatio > 0.0f)) {
            Preconditions.require("aspectRatio " + aspectRatio + " must be > 0");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        AspectRatioElement aspectRatioElement = obj instanceof AspectRatioElement ? (AspectRatioElement) obj : null;
        if (aspectRatioElement == null || this.aspectRatio != aspectRatioElement.aspectRatio) {
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode2 getState() {
        ScaleMeasure scaleMeasure = new ScaleMeasure();
        scaleMeasure.scale = this.aspectRatio;
        return scaleMeasure;
    }

    @Override
    public final void setState(ModifierNode2 stateNode) {
        ((ScaleMeasure) stateNode).scale = this.aspectRatio;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) is the constant 1237, so the hash varies only with the ratio.
        return Boolean.hashCode(false) + (Float.hashCode(this.aspectRatio) * 31);
    }
}
