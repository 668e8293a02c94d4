/*
 * Wraps a call to TimelineViewsKt.drawSortToggle in a two-argument callback: the constructor
 * captures the icon, label and compact flags plus the click provider, and g replays them with the
 * composer it is given. Both switch branches make the same call, so the value of classId does not
 * change the result.
 */
package unnamed;

public final class ComposeLambda2 implements Invokable2 {
    public final int classId;
    public final boolean $showIcon;
    public final boolean $showLabel;
    public final boolean compact;
    public final ValueProvider onClick;

    public ComposeLambda2(boolean z, boolean z2, boolean z3, ValueProvider valueProvider, int i, int i2) {
        this.classId = i2;
        this.$showIcon = z;
        this.$showLabel = z2;
        this.compact = z3;
        this.onClick = valueProvider;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int i = this.classId;
        Unit unit = Unit.a;
        switch (i) {
            case 0:
                ComposerBase composer = (ComposerBase) obj;
                ((Integer) obj2).getClass();
                // The flags come from the constant 1, not from that Integer.
                int changedFlags = StateFactory.updateChangedFlags(1);
                TimelineViewsKt.drawSortToggle(this.$showIcon, this.$showLabel, this.compact, (Factory) this.onClick, (Composer2) composer, changedFlags);
                return unit;
            default:
                ComposerBase composer2 = (ComposerBase) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = StateFactory.updateChangedFlags(1);
                TimelineViewsKt.drawSortToggle(this.$showIcon, this.$showLabel, this.compact, (Factory) this.onClick, (Composer2) composer2, changedFlags2);
                return unit;
        }
    }
}
