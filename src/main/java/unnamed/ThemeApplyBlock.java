/*
 * Keeps every argument of one ThemeApplier.apply call so the composer can run that call again when
 * its scope is invalidated; invoke3 replays them unchanged on the composer it is handed.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.theme.ThemeSpec;

/**
 * The restart block of ThemeApplier.apply: calls it again with the same arguments.
 */
public final class ThemeApplyBlock implements TwoArgFunction {
    public final ThemeSpec spec;
    public final boolean inDarkTheme;
    public final boolean reduceMotion;
    public final FontId fontOverride;
    public final ComposableLambda2 content;
    public final int changed;

    public ThemeApplyBlock(ThemeSpec spec, boolean inDarkTheme, boolean reduceMotion, FontId fontOverride,
            ComposableLambda2 content, int changed) {
        this.spec = spec;
        this.inDarkTheme = inDarkTheme;
        this.reduceMotion = reduceMotion;
        this.fontOverride = fontOverride;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke3(Object composer, Object ignored) {
        // The saved flags get bit 1 set and pass through StateFactory.updateChangedFlags, and the
        // second argument is ignored.
        ThemeApplier.apply(spec, inDarkTheme, reduceMotion, fontOverride, content, (Composer2) composer,
                StateFactory.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
