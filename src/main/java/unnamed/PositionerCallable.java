/*
 * Provides text-editing values for a ViewOwner, selected by kind. Kind 0 runs the owner's
 * dataBuilder through host.dispatch and returns a TextContextMenuData. Kind 1 runs the positioner
 * the same way and returns a TextRect. Kind 1 hands a nested instance of kind 2 to its dispatch,
 * and that nested instance measures the element bounds. In both dispatching kinds, the result is
 * read back from a RegexPattern holder after dispatch returns.
 */
package unnamed;

public final class PositionerCallable implements ValueProvider {
    public final int kind;
    public final ViewOwner owner;
    public final BuilderScope builderScope;

    public PositionerCallable(ViewOwner owner, BuilderScope builderScope, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.builderScope = builderScope;
    }

    @Override
    public final Object provideValue() {
        int kind = this.kind;
        Object none = null;
        BuilderScope builderScope = this.builderScope;
        ViewOwner owner = this.owner;
        switch (kind) {
            case 0: {
                DataBuilder dataBuilder = owner.dataBuilder;
                DataBuilderLambda builderLambda = new DataBuilderLambda(2, builderScope);
                // After dispatch, resultRef.pattern must be non-null; a null there ends in
                // Objects2.fail, and the following throw null raises a NullPointerException if
                // fail returns.
                RegexPattern resultRef = new RegexPattern(0);
                owner.host.dispatch("dataBuilder", dataBuilder, new DispatchTask2(4, resultRef, builderLambda));
                Object result = resultRef.pattern;
                if (result == null) {
                    Objects2.fail("result");
                    throw null;
                }
                return (TextContextMenuData) result;
            }
            case 1: {
                DataBuilder positioner = owner.positioner;
                // Kind 2 is the bounds calculation that the positioner dispatch runs; it shares
                // this owner and builder scope.
                PositionerCallable boundsCallable = new PositionerCallable(owner, builderScope, 2);
                RegexPattern resultRef = new RegexPattern(0);
                owner.host.dispatch("positioner", positioner, new DispatchTask2(4, resultRef, boundsCallable));
                Object result = resultRef.pattern;
                if (result == null) {
                    Objects2.fail("result");
                    throw null;
                }
                return (TextRect) result;
            }
            default: {
                // Bounds of the element while it is active, otherwise an empty rect
                Object value = owner.coordinatesProvider.provideValue();
                // The provider's value is always cast to EditorState, so it must be one; a
                // detached state is treated as missing.
                EditorState current = (EditorState) (((EditorState) value).isAttached() ? value : none);
                // localToRoot(0L) maps the element's local origin into root coordinates, and the
                // measured rect is moved by that offset so the bounds are in root space.
                return current == null ? TextRect.EMPTY : builderScope.measure(current).translate(current.localToRoot(0L));
            }
        }
    }
}
