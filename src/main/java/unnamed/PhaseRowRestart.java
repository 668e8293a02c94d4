/*
 * Captures every argument of one PhaseRow call so the composer can run the row again unchanged.
 * These are the phase, its moment count, its index among count rows, the divider flag and both
 * callbacks.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.Phase;

/** PhaseRow's restart: composes it again with the same arguments. */
public final class PhaseRowRestart implements Invokable2 {
    public final Phase phase;
    public final int momentCount;
    public final int index;
    public final int count;
    public final boolean showDivider;
    public final SingleArgLambda onMove;
    public final NoArgLambda onClick;
    public final int changed;

    public PhaseRowRestart(Phase phase, int momentCount, int index, int count, boolean showDivider, SingleArgLambda onMove, NoArgLambda onClick, int changed) {
        this.phase = phase;
        this.momentCount = momentCount;
        this.index = index;
        this.count = count;
        this.showDivider = showDivider;
        this.onMove = onMove;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object force) {
        // Rebuilds the row only from the stored values. The composer is cast to ComposerBase,
        // changed gets its low bit set, and the force argument is not passed on.
        TimelineComposablesKt.PhaseRow(phase, momentCount, index, count, showDivider, onMove, onClick, (ComposerBase) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
