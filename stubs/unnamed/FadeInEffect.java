// Stands in for an image's fade-in effect, relaunched when loaded flips: loaded brings the alpha to 1 (over spec, at
// once in the stand-in); not loaded leaves it.
package unnamed;

public final class FadeInEffect implements TwoArgFunction {
    public final boolean loaded;
    public final Object spec;
    public final nf animatable;
    public final int kind;

    public FadeInEffect(boolean loaded, Object spec, nf animatable, Object continuation, int kind) {
        this.loaded = loaded;
        this.spec = spec;
        this.animatable = animatable;
        this.kind = kind;
    }

    @Override
    public Object invoke3(Object scope, Object continuation) {
        if (loaded) {
            animatable.snapTo(1.0f);
        }
        return Unit.INSTANCE;
    }
}
