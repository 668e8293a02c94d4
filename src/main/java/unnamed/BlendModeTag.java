/*
 * Immutable holder of a single integer blend mode value.
 */
package unnamed;

public final class BlendModeTag extends TintHolderBase {
    public final int blendMode;

    public BlendModeTag(int blendMode) {
        this.blendMode = blendMode;
    }
}
