// Stands in for Compose animation's rememberSplineBasedDecay under its short name: the fling's decay (no fling runs
// without touch input, so it only names its friction).
package unnamed;

public final class SplineDecayFactory {
    private SplineDecayFactory() {
    }

    public static DecayAnimationSpecRef a(ComposerBase composer) {
        Object remembered = composer.M();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new Decay(0.015f);
            composer.j0(remembered);
        }
        return (DecayAnimationSpecRef) remembered;
    }

    public static final class Decay implements DecayAnimationSpecRef {
        public final float friction;

        Decay(float friction) {
            this.friction = friction;
        }
    }
}
