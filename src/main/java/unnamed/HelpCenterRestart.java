/*
 * Re-invokes one of four HelpCenterKt composables, picked by index, with the restart's changed
 * flags; Compose calls g to recompose it.
 */
package unnamed;

/**
 * The restart block of HelpCenterKt's composables: calls the one picked by index again with the
 * same changed flags.
 */
public final class HelpCenterRestart implements Invokable2 {
    public final int changed;
    public final int index;

    public HelpCenterRestart(int changed, int index) {
        this.changed = changed;
        this.index = index;
    }

    @Override
    public Object g(Object composer, Object ignored) {
        // Bit 0 is ORed into the captured flags before updateChangedFlags, as Compose restart
        // blocks do to force the redraw.
        int flags = StateFactory.updateChangedFlags(changed | 1);
        switch (index) {
            case 16:
                HelpCenterKt.HelpAndFeedbackSection((ComposerBase) composer, flags);
                break;
            case 17:
                HelpCenterKt.HelpAndFeedbackButton((ComposerBase) composer, flags);
                break;
            case 18:
                HelpCenterKt.ContactSupportSection((ComposerBase) composer, flags);
                break;
            // Any index other than 16, 17 or 18 lands here, so ContactSupportHint is drawn rather
            // than failing.
            default:
                HelpCenterKt.ContactSupportHint((ComposerBase) composer, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
