/*
 * Holds the text style that supplies density and font scale, and the most recently created
 * measurer.
 */
package unnamed;

public final class DrawScopeCache implements DensityProvider {
    public LockWrapper measurer;
    public StyleParams textStyle = NodeKeys.defaultStyle;

    /**
     * Every call makes a fresh measurer and replaces the stored one, so only the last is kept.
     */
    public final LockWrapper createMeasurer(ContentBlock block) {
        LockWrapper lockWrapper = new LockWrapper(15, false);
        lockWrapper.block = block;
        this.measurer = lockWrapper;
        return lockWrapper;
    }

    @Override
    public float getDensity() {
        // Density and font scale are read from textStyle on each call, so replacing textStyle
        // changes both.
        return this.textStyle.getDensity().getDensity();
    }

    @Override
    public float getFontScale() {
        return this.textStyle.getDensity().getFontScale();
    }
}
