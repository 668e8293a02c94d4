/*
 * Stores text, style, offset and modifier so that a later two-argument composable call can draw
 * them through ShowDigits.
 */
package unnamed;

public final class TextDrawAction implements Function2 {
    public final String text;
    public final TextStyleHolder style;
    public final long offset;
    public final Modifier modifier;

    public TextDrawAction(final String text, final TextStyleHolder style, final long offset, final Modifier modifier, int n) {
        this.text = text;
        this.style = style;
        this.offset = offset;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer)o2).getClass();
        final Unit instance = Unit.INSTANCE;
        // The flags passed on are built from 1 by StateFactory.create; the received integer is
        // only checked for null.
        AppComposeUtils.ShowDigits(this.text, this.style, this.offset, this.modifier, (Composer)o, StateFactory.create(1));
        return instance;
    }
}
