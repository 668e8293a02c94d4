/*
 * Density whose density and font scale are both 1.0 whatever kind holds, so dp and sp values
 * convert to pixels one to one.
 */
package unnamed;

public final class IdentityDensity implements Density {
    public final int kind;

    public IdentityDensity(int i) {
        this.kind = i;
    }

    @Override
    public final float getDensity() {
        switch (this.kind) {
            case 0:
            default:
                return 1.0f;
        }
    }

    @Override
    public final float getFontScale() {
        switch (this.kind) {
            case 0:
            default:
                return 1.0f;
        }
    }
}
