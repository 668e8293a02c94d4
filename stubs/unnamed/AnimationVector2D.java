// Stands in for Compose animation-core's AnimationVector2D: 2 float components.
package unnamed;

/**
 * Unlike Compose's AnimationVector2D, this stub does not override equals or hashCode, so two
 * vectors with equal v1 and v2 compare unequal and hash apart.
 */
public final class AnimationVector2D extends AnimationVector {
    public float v1;
    public float v2;

    public AnimationVector2D(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    public float get(int index) {
        switch (index) {
            case 0: return v1;
            case 1: return v2;
            default: return 0.0f;
        }
    }

    @Override
    public int getSize() {
        return 2;
    }

    @Override
    public AnimationVector newVector() {
        return new AnimationVector2D(0.0f, 0.0f);
    }

    @Override
    public void reset() {
        v1 = 0.0f; v2 = 0.0f;
    }

    @Override
    public void set(float value, int index) {
        switch (index) {
            case 0: v1 = value; break;
            case 1: v2 = value; break;
            default: break;
        }
    }
}
