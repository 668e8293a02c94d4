/*
 * Holds a mutable three-component float vector for the animation framework, reading and writing
 * components by index 0, 1 or 2. Other indexes read as 0 and are ignored on write. newVector and
 * reset give an all-zero vector of the same size.
 */
package unnamed;

public final class AnimationVector3D extends AnimationVector {

    public float v1;
    public float v2;
    public float v3;

    public AnimationVector3D(float value1, float value2, float value3) {
        this.v1 = value1;
        this.v2 = value2;
        this.v3 = value3;
    }

    @Override
    public final float get(int index) {
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return 0.0F;
                } else {
                    return this.v3;
                }
            } else {
                return this.v2;
            }
        } else {
            return this.v1;
        }
    }

    @Override
    public final int getSize() {
        return 3;
    }

    @Override
    public final AnimationVector newVector() {
        return new AnimationVector3D(0.0F, 0.0F, 0.0F);
    }

    @Override
    public final void reset() {
        this.v1 = 0.0F;
        this.v2 = 0.0F;
        this.v3 = 0.0F;
    }

    @Override
    public final void set(float value, int index) {
        // Writes to an index other than 0, 1 or 2 are dropped with no error. getSize stays 3.
        if (index != 0) {
            if (index != 1) {
                if (index == 2) {
                    this.v3 = value;
                }
            } else {
                this.v2 = value;
            }
        } else {
            this.v1 = value;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof AnimationVector3D) {
            AnimationVector3D vector = (AnimationVector3D) other;
            // Components are compared with float ==, so a vector holding NaN is never equal to
            // another one.
            if (vector.v1 == this.v1 && vector.v2 == this.v2 && vector.v3 == this.v3) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from v1's hash times 31 and folds in v2 through hashCombine. v3's hash is then
        // added, so each component affects the result.
        return Float.hashCode(this.v3) + ResourceUtils.hashCombine(this.v2, Float.hashCode(this.v1) * 31, 31);
    }

    @Override
    public final String toString() {
        float f = this.v1;
        float f2 = this.v2;
        float f3 = this.v3;
        // The three fields are read into locals once, so the text shows one snapshot of the
        // components.
        return ResourceUtils.startBuilder("AnimationVector3D: v1 = ", f, ", v2 = ", f2, ", v3 = ").append(f3).toString();
    }
}
