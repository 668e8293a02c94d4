/*
 * Composes a rounded card when invoked with a composer and a changed mask. The content and footer
 * are joined into one remembered subcomposition, which is handed to renderRoundedCard together
 * with the title and text slots, the shape and the colors.
 */
package unnamed;

public final class ContentWrapper implements Function2 {
    public final TwoArgFunction titleSlot;
    public final TwoArgFunction textSlot;
    public final Shape shape;
    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;
    public final long accentColor;
    public final ComposableLambda2 content;
    public final TwoArgFunction footer;

    public ContentWrapper(TwoArgFunction titleSlot, TwoArgFunction textSlot, Shape shape, long primaryColor, long secondaryColor, long tertiaryColor, long accentColor, ComposableLambda2 content, TwoArgFunction footer) {
        this.titleSlot = titleSlot;
        this.textSlot = textSlot;
        this.shape = shape;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.accentColor = accentColor;
        this.content = content;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // changed & 3 equal to 2 means the caller reported nothing changed and bit 0 is clear;
        // only then does the composer skip to the group end.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ComposableLambda2 rememberSubcomposition = TimelineUtils2.rememberSubcomposition(1367541877, new SpacedContent(this.content, this.footer, 0), composer);
            // The second color argument is ResultWrapper.defaultColor resolved in the current
            // composition. The other colors follow from the fields in order, and 6 is the changed
            // mask for the card call.
            ComposeHelpersKt.renderRoundedCard(rememberSubcomposition, null, this.titleSlot, this.textSlot, this.shape, this.primaryColor, ColorBuilder.resolve(ResultWrapper.defaultColor, composer), this.secondaryColor, this.tertiaryColor, this.accentColor, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
