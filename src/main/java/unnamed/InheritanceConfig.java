/*
 * Value type whose only state is a mode fixed at FlagPolicy.Inherit. Every instance therefore
 * compares equal to every other and shares one hash code. The hash code mixes fixed true flags,
 * the mode's hash and the constant 2.
 */
package unnamed;

public final class InheritanceConfig {
    public final FlagPolicy mode = FlagPolicy.Inherit;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof InheritanceConfig)) {
                return false;
            }

            InheritanceConfig cameraParams = (InheritanceConfig) obj;
            if (mode != cameraParams.mode) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int seed = HashUtils.mixBoolean(Boolean.hashCode(true) * 31, 31, true);
        int withMode = HashUtils.mixBoolean((mode.hashCode() + seed) * 31, 31, true);
        return ((Boolean.hashCode(true) + withMode) * 31 + 2) * 31;
    }
}
