// Stands in for Compose foundation's BoxScopeInstance under its short name: a aligns a child, b is matchParentSize.
// AnimatedVisibility's content (MergedUiHelpers.d) gets it as its scope too, which its callers name AnimScope and VisibilityScope.
package unnamed;

public final class xs implements BoxScopeHolder, AnimScope, VisibilityScope {
    public static final xs a = new xs();

    private xs() {
    }

    /** Modifier.matchParentSize(): the child takes the box's size once the other children are measured. */
    public Modifier b() {
        return ModifierRecord.then(NoopModifier.INSTANCE, "matchParentSize", null);
    }
}
