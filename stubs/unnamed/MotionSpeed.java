// Stands in for Material 3's motion scheme keys: which spring a component animates with.
package unnamed;

public enum MotionSpeed {
    FastSpatial(new SpringSpec(0.9F, 1400.0F, null));

    public final SpringSpec spec;

    MotionSpeed(SpringSpec spec) {
        this.spec = spec;
    }
}
