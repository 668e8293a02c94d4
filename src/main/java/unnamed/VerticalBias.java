/*
 * Places a child vertically by a bias between top and bottom, and compares, hashes and prints by
 * the bias alone.
 */
package unnamed;

/**
 * A vertical alignment by bias: -1 is the top, 0 the centre, 1 the bottom.
 */
public final class VerticalBias implements VerticalAlign {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public int align(int size, int space) {
        // The free space is halved and scaled by 1 + bias, then rounded: a 20-high child in 100
        // gets 0 at bias -1, 40 at 0 and 80 at 1.
        return Math.round((space - size) / 2.0f * (1.0f + bias));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerticalBias && Float.compare(bias, ((VerticalBias) other).bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Vertical(bias=" + bias + ")";
    }
}
