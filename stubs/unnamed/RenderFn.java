// Stands in for Compose animation's shared-bounds element (rendered in the overlay during a transition); the stand-in draws no pixels, so it changes nothing.
package unnamed;

public final class RenderFn implements ChainableModifier {
    public final Object[] parts;

    public RenderFn(SharedContentState state, Object visibility, ScaleFn placeholder, CompositionScope scope, ModifierKeys clip,
            boolean renderOnlyWhenVisible, TransformFn resize, ValueProvider boundsTransform) {
        this.parts = new Object[]{state, visibility, placeholder, scope, clip, renderOnlyWhenVisible, resize, boundsTransform};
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
