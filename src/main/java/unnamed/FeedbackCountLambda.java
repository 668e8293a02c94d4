/*
 * Only the composer argument is used, and the second is ignored; FeedbackCountBanner gets the two
 * captured counts, the composer and the captured changed flags.
 */
package unnamed;

/** FeedbackCountBanner's restart block: draws it again with the same counts. */
public final class FeedbackCountLambda implements Invokable2 {
    public final int unread;
    public final int queued;
    public final int changed;

    public FeedbackCountLambda(int unread, int queued, int changed) {
        this.unread = unread;
        this.queued = queued;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object ignored) {
        // Bit 0 of the captured flags is forced on before updateChangedFlags processes them for
        // the redraw.
        HelpCenterKt.FeedbackCountBanner(unread, queued, (ComposerBase) composer, StateFactory.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
