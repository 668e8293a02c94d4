// Stands in for Material 3's AlertDialogContent column: title, text and the button row, one under the other.
package unnamed;

public final class RoundedCardContent implements Invokable2 {
    public final TwoArgFunction title;
    public final TwoArgFunction text;
    public final long iconColor;
    public final long titleColor;
    public final long textColor;
    public final long buttonColor;
    public final ComposableLambda2 buttons;

    public RoundedCardContent(TwoArgFunction title, TwoArgFunction text, long iconColor, long titleColor, long textColor,
            long buttonColor, ComposableLambda2 buttons) {
        this.title = title;
        this.text = text;
        this.iconColor = iconColor;
        this.titleColor = titleColor;
        this.textColor = textColor;
        this.buttonColor = buttonColor;
        this.buttons = buttons;
    }

    @Override
    public Object g(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Material 3 pads this column and styles each slot with its colour and text style; this
        // stub applies no padding, colour or style.
        c.startLayoutNode(-1, null);
        if (title != null) {
            title.g(c, 0);
        }
        if (text != null) {
            text.g(c, 0);
        }
        buttons.invoke(c, 0);
        c.endLayoutNode();
        return Unit.INSTANCE;
    }
}
