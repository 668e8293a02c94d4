/*
 * Value pair of an animation vector and its easing curve, compared and hashed on both fields, with
 * an arc mode that is fixed at 0.
 */
package unnamed;

public final class VectorizedKeyframeSpecElement {
    public final EasingCurve easing;
    public final AnimationVector vector;

    public VectorizedKeyframeSpecElement(AnimationVector vector, EasingCurve easing) {
        this.vector = vector;
        this.easing = easing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VectorizedKeyframeSpecElement)) {
            return false;
        }
        VectorizedKeyframeSpecElement other = (VectorizedKeyframeSpecElement) obj;
        if (!Objects2.areEqual(this.vector, other.vector) || !Objects2.areEqual(this.easing, other.easing)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.vector.hashCode();
        // Integer.hashCode(0) is 0, so the fixed arc-mode term adds nothing; both fields must be
        // non-null, or hashCode throws NullPointerException.
        int hashCode2 = (this.easing.hashCode() + (hashCode * 31)) * 31;
        return Integer.hashCode(0) + hashCode2;
    }

    @Override
    public final String toString() {
        // The string always reports ArcMode 0, since no arc mode is stored.
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + this.vector + ", easing=" + this.easing + ", arcMode=ArcMode(value=0))";
    }
}
