// Stands in for Compose animation's rememberSplineBasedDecay under its short name: the fling's decay (no fling runs
// without touch input, so it only names its friction).
package unnamed;

public final class cv3 {
    private cv3() {
    }

    public static pd0 a(y61 composer) {
        Object remembered = composer.M();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new Decay(0.015f);
            composer.j0(remembered);
        }
        return (pd0) remembered;
    }

    public static final class Decay implements pd0 {
        public final float friction;

        Decay(float friction) {
            this.friction = friction;
        }
    }
}
