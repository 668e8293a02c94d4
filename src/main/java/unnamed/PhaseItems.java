package unnamed;

import wiki.zyue.timeline.shared.model.Phase;

/**
 * The phase item composable that PhaseRunner restarts. Nothing composes it and its body is not in
 * the first commit, so it shows the phase's title as text.
 */
public final class PhaseItems {
    private PhaseItems() {
    }

    public static void PhaseItem(Phase phase, int startValue, int endValue, int stepCount, boolean reverse, UnaryFunction easing,
            ValueProvider animationSpec, UiComposer composer, int changed) {
        ComposeUtils2.texts(composer, phase.title);
    }
}
