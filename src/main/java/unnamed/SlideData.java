/*
 * Immutable pair of a slide-offset callback and an animation spec. equals compares both
 * null-safely, but hashCode calls each one's hashCode directly and so needs both non-null.
 * toString labels the value Slide.
 */
package unnamed;

public final class SlideData {

    public final Callback1 slideOffset;

    public final MotionSpec animationSpec;

    public SlideData(Callback1 slideOffset, MotionSpec animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SlideData)) {
            return false;
        }
        SlideData rs = (SlideData) other;
        return ObjectUtils.areEqual(this.slideOffset, rs.slideOffset) && ObjectUtils.areEqual(this.animationSpec, rs.animationSpec);
    }

    @Override
    public final int hashCode() {
        return (this.slideOffset.hashCode() * 31) + this.animationSpec.hashCode();
    }

    @Override
    public final String toString() {
        return "Slide(slideOffset=" + this.slideOffset + ", animationSpec=" + this.animationSpec + ")";
    }
}
