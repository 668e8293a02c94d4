/*
 * Holds every argument of one PhaseHeader call so that call can be repeated later. invoke3 takes
 * the Composer as its first argument and requires a non-null Integer as its second, whose value is
 * not used. It replays PhaseHeader with the stored values and returns Unit.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.PhaseLabelMode;

import wiki.zyue.timeline.shared.model.CivilDate;

public final class DetailPaneLambda implements TwoArgFunction {
    public final PhaseStart content;
    public final boolean enabled;
    public final boolean focused;
    public final ChainableModifier style;
    public final boolean visible;
    public final PhaseLabelMode modifier;
    public final boolean expanded;
    public final ValueProvider onClick;
    public final CivilDate date;
    public final float elevation;
    public final int changed;
    /**
     * changed and changedFlags are the bit flags captured from the original call; only changed is
     * adjusted on replay.
     */
    public final int changedFlags;

    public DetailPaneLambda(final PhaseStart content, final boolean enabled, final boolean focused, final ChainableModifier style, final boolean visible, final PhaseLabelMode modifier, final boolean expanded, final ValueProvider onClick, final CivilDate date, final float elevation, final int changed, final int changedFlags) {
        this.content = content;
        this.enabled = enabled;
        this.focused = focused;
        this.style = style;
        this.visible = visible;
        this.modifier = modifier;
        this.expanded = expanded;
        this.onClick = onClick;
        this.date = date;
        this.elevation = elevation;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke3(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        final PhaseStart content = this.content;
        final boolean enabled = this.enabled;
        final boolean focused = this.focused;
        final ChainableModifier style = this.style;
        final boolean visible = this.visible;
        final PhaseLabelMode modifier = this.modifier;
        final boolean expanded = this.expanded;
        final ValueProvider onClick = this.onClick;
        final CivilDate date = this.date;
        final float elevation = this.elevation;
        // Sets the lowest bit of changed before normalising it with updateChangedFlags, e.g. a
        // stored 6 goes in as 7; changedFlags is passed through untouched.
        final int n = StateFactory.updateChangedFlags(this.changed | 0x1);
        UiHelpers.PhaseHeader(content, enabled, focused, style, visible, modifier, expanded, onClick, date, elevation, composer, n, this.changedFlags);
        return Unit.INSTANCE;
    }
}
