/*
 * Captures the arguments of a PhaseItems.PhaseItem call for one Phase and replays that call when
 * invoked with a composer and an Integer. invoke3 passes the stored values in constructor order,
 * followed by the composer and changedFlags(1), and returns UnitValue.INSTANCE. The incoming
 * Integer only has to be non-null.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.Phase;

public final class PhaseRunner implements TwoArgFunction {

    @Override
    public final Object invoke3(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // The flags come from the constant 1, so every replay reports the same change state
        // whatever integer arrives.
        int recompute3fParameterBitmaskallowedChangedFlag = StateFactory.changedFlags(1);
        PhaseItems.PhaseItem(phase, startValue, endValue, stepCount, reverse, easing, animationSpec, composer, recompute3fParameterBitmaskallowedChangedFlag);
        return UnitValue.INSTANCE;
    }
    public final Phase phase;
    public final int startValue;
    public final int endValue;
    public final int stepCount;
    public final boolean reverse;
    public final UnaryFunction easing;
    public final ValueProvider animationSpec;

    /**
     * The fields are stored as given, with no null checks; the trailing int is not kept.
     */
    public PhaseRunner(Phase phase, int startValue, int endValue, int stepCount, boolean reverse, UnaryFunction easing, ValueProvider animationSpec, int i1) {
        this.phase = phase;
        this.startValue = startValue;
        this.endValue = endValue;
        this.stepCount = stepCount;
        this.reverse = reverse;
        this.easing = easing;
        this.animationSpec = animationSpec;
    }
}
