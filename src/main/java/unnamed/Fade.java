/*
 * Value type pairing an alpha with a motion spec, with equality by field. equals compares alpha
 * through Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, and compares the specs
 * through Objects2.equal.
 */
package unnamed;

public final class Fade {
    public final float alpha;
    public final MotionSpec animationSpec;

    public Fade(float alpha, MotionSpec animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Fade)) {
            return false;
        }
        Fade other = (Fade) object;
        if (Float.compare(this.alpha, other.alpha) != 0) {
            return false;
        }
        if (!Objects2.equal(this.animationSpec, other.animationSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the alpha hash plus the spec hash. For example, an alpha hash of 2
        // and a spec hash of 5 give 67.
        int hash = Float.hashCode(this.alpha) * 31;
        return this.animationSpec.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ")";
    }
}
