// Stands in for Compose animation's shared-bounds enter/exit element (fade in, fade out, scale to bounds); the stand-in draws no pixels, so it changes nothing.
package unnamed;

public final class ClickFn implements ChainableModifier {
    public final Object[] parts;

    public ClickFn(LocalSource visibility, EnterSpec enter, ExitSpec exit, SharedContentState state, ScaleToBounds resize) {
        this.parts = new Object[]{visibility, enter, exit, state, resize};
    }

    @Override
    public Object apply(TwoArgFunction operation, Object initial) {
        return operation.invoke3(initial, this);
    }

    @Override
    public boolean matches(SuspendFunction1 predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this));
    }
}
