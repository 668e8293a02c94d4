// Stands in for the selection magnifier's animation effect under its short name: moves the animatable to the target; the stand-in runtime draws no frames, so it lands at once.
package unnamed;

public final class j23 implements c61 {
    public final uv3 target;
    public final nf animatable;

    public j23(uv3 target, nf animatable, Object completion, int arity) {
        this.target = target;
        this.animatable = animatable;
    }

    @Override
    public Object g(Object scope, Object continuation) {
        animatable.value.setValue(target.getValue());
        return Unit.a;
    }
}
