/*
 * A two-level composable body over a Typography and a content lambda. Kind 0 provides bodyLarge as
 * the text style around the content. Any other kind wraps a new kind-0 SourceLambda in
 * rememberSubcomposition and renders it through ComposableWrapper.
 */
package unnamed;

public final class SourceLambda implements TwoArgFunction {
    public final int kind;
    public final ComposableLambda2 settings;
    public final Typography source;

    public SourceLambda(Typography typography, ComposableLambda2 composableLambda2, int i) {
        this.kind = i;
        this.source = typography;
        this.settings = composableLambda2;
    }

    @Override
    public final Object invoke3(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                ComposerBase $composer = (ComposerBase) composer;
                int $dirty = (Integer) changed;
                // Renders unless the low two bits are exactly 2. For example, $dirty 2 skips
                // through U, while 0 or 3 renders.
                if ($composer.R($dirty & 1, ($dirty & 3) != 2)) {
                    TextPresenter.provideTextStyle(this.source.bodyLarge, this.settings, $composer, 0);
                } else {
                    $composer.U();
                }
                return Unit.a;
            default:
                ComposerBase $composer2 = (ComposerBase) composer;
                int $dirty2 = (Integer) changed;
                if ($composer2.R($dirty2 & 1, ($dirty2 & 3) != 2)) {
                    // The inner lambda receives the same source and settings, so both levels use
                    // one typography and one content lambda.
                    ComposableWrapper.renderContent(TimelineUtils2.rememberSubcomposition(-241536773, new SourceLambda(this.source, this.settings, 0), (UiComposer) $composer2), (Composer) $composer2, 6);
                } else {
                    $composer2.U();
                }
                return Unit.a;
        }
    }
}
