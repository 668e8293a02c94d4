/*
 * Draws the main screen by calling TimelineUiUtils.mainScreen with the held controller, handing
 * the composer straight through and 0 as its changed flags.
 */
package unnamed;

/** The content TimelineScreenContent 0 puts in its themed container (variant 1): the main screen. */
public final class TextSettingsLambda implements Invokable2 {
    public final int variant;
    public final long background;
    public final MembershipSyncController owner;

    public TextSettingsLambda(int variant, long background, MembershipSyncController owner) {
        this.variant = variant;
        this.background = background;
        this.owner = owner;
    }

    @Override
    public Object g(Object composer, Object changed) {
        TimelineUiUtils.mainScreen(owner, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
