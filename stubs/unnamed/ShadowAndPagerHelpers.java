// Stands in for Compose UI's shadow modifier under its short name: recorded on the chain.
package unnamed;

public final class ShadowAndPagerHelpers {
    private ShadowAndPagerHelpers() {
    }

    /** shadow(elevation, shape, clip, ambientColor, spotColor) with the Kotlin default mask */
    public static Modifier U(ChainableModifier modifier, float elevation, Object shape, long ambientColor, long spotColor, int mask) {
        return ModifierRecord.then(modifier, "shadow", elevation, shape);
    }

    /** Whether the pager's fling at velocity goes forward. */
    public static boolean L(PagerStateBase pagerState, float velocity) {
        return pagerState.isScrollingForward(velocity);
    }

    /** The pager's current page offset in px. */
    public static float z(PagerStateBase pagerState) {
        return pagerState.currentPageOffset();
    }
}
