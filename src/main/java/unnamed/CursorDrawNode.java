/*
 * Draw node that paints the node's content first and then a full-area rectangle in a cursor color.
 * The color is animated through the animation field, seeded from the cursor state's stored color.
 * While the state is active, the chosen color is written back into the cursor state, so later
 * animations start from the last drawn color. Nothing extra is drawn when the final color is fully
 * transparent.
 */
package unnamed;

public final class CursorDrawNode extends ModifierNode2 implements ViewCallbacks {
    public DoubleRange animation;
    public BrushState brush;
    public StrokeState pathEffect;
    public CursorState cursorState;

    @Override
    public final void bind(NodeDrawScope scope) {
        scope.drawContent();

        DoubleRange anim = animation;
        CursorNodeLambda target = new CursorNodeLambda(this, 0);
        CursorState current = this.cursorState;
        Color2 initial;
        // With no stored color the animation gets a null start value, so its own default applies.
        if (current.hasColor()) {
            long color = current.color;
            initial = new Color2(color);
        } else {
            initial = null;
        }

        // Both lambdas are built over this node, with selectors 0 and 1 telling them apart.
        StateDelegate animated = anim.animate(target, initial, null, new CursorNodeLambda(this, 1));

        CursorState state = this.cursorState;
        long animatedColor = ((Color2) animated.getValue()).value;

        InteractionState interaction = state.interaction;

        // While active and focused, the interaction background color wins over the animated one
        long j2 = (state.isActive() && ((Boolean) interaction.focused.getValue()).booleanValue())
                ? ((Color2) interaction.backgroundColor.getValue()).value : animatedColor;

        // The color is written back only while active, and this happens before the transparency
        // check, so a transparent color is stored too.
        if (state.isActive()) {
            state.color = j2;
        }

        // A zero alpha means the rectangle would be invisible, so the draw call is skipped.
        if (Color2.alpha(j2) == 0.0f) {
            return;
        }

        DrawValue brushValue = brush.value;
        DrawValue strokeValue = pathEffect.value;

        DrawScope.drawRect(scope, j2, 0L, 0L, null, 126);
    }
}
