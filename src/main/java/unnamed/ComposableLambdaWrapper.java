/*
 * Replays one of two composables with the theme session and content captured at construction:
 * variant 0 calls ComposeUtils2.ConditionalContent and any other variant calls
 * TimelineUiUtils.ThemedSurface, each with the Composer passed in.
 */
package unnamed;

public final class ComposableLambdaWrapper implements TwoArgFunction {
    public final int variant;
    public final ComposableLambda2 content;
    public final Session2 theme;
    public final int changed;

    public ComposableLambdaWrapper(Session2 session2, ComposableLambda2 composableLambda2, int changed, int variant) {
        this.variant = variant;
        this.theme = session2;
        this.content = composableLambda2;
        this.changed = changed;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke3(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        int i2 = this.changed;
        ComposableLambda2 composableLambda2 = this.content;
        Session2 session2 = this.theme;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // Bit 0 is set on the stored changed flags before StateFactory.updateChangedFlags,
                // so the replayed call gets the same flags with that bit forced on.
                ComposeUtils2.ConditionalContent(session2, composableLambda2, composer, StateFactory.updateChangedFlags(i2 | 1));
                return unit;
            default:
                TimelineUiUtils.ThemedSurface(session2, composableLambda2, composer, StateFactory.updateChangedFlags(i2 | 1));
                return unit;
        }
    }
}
