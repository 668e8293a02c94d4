// Stands in for Compose's Modifier.pointerInput(Unit) { detectTapGestures(onTap = ...) }: a tap is a click on the node.
package unnamed;

public final class Function1Holder {
    private Function1Holder() {
    }

    /** onTap gets the tap position; the stand-in delivers clicks without one, so it gets null. */
    public static Modifier pointerHandler(ChainableModifier modifier, Callback1 onTap) {
        return ClickModifiers.clickable(modifier, true, (ValueProvider) () -> onTap.invoke(null));
    }
}
