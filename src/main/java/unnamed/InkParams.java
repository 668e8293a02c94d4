/*
 * Value holder that pairs an alpha with a target and compares them field by field.
 */
package unnamed;

public final class InkParams {
    public final float alpha;

    public final double target;

    public InkParams(double target, float alpha) {
        this.alpha = alpha;
        this.target = target;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InkParams)) {
            return false;
        }
        InkParams that = (InkParams) other;
        // Float.compare and Double.compare treat NaN as equal to itself and 0.0 as different from
        // -0.0. Unlike ==, this keeps equals consistent with hashCode.
        if (Float.compare(this.alpha, that.alpha) != 0) {
            return false;
        }
        if (Double.compare(this.target, that.target) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The alpha's hash is multiplied by 31 and the target's hash is added.
        int result = Float.hashCode(this.alpha) * 31;
        return Double.hashCode(this.target) + result;
    }

    @Override
    public final String toString() {
        String text = "Ink(alpha=" + this.alpha + ", target=" + this.target + ")";
        return text;
    }

}
