/*
 * Composable callback that renders one help-center item for config, chosen by mode. Mode 0 renders
 * ContactSupportCard and any other mode renders FeedbackStatusRow. Both are called with the
 * composer and updateChangedFlags(1).
 */
package unnamed;

public final class ModeDispatcher implements TwoArgFunction {
    public final ChainableModifier config;
    public final int mode;

    public ModeDispatcher(ChainableModifier config, int flags, int mode) {
        this.mode = mode;
        this.config = config;
    }

    @Override
    public Object invoke3(Object obj, Object obj2) {
        int mode = this.mode;
        Unit result = Unit.INSTANCE;
        ChainableModifier param0 = this.config;
        Composer composer = (Composer) obj;
        // Modes other than 0 and 1 fall back to the same FeedbackStatusRow call as mode 1.
        switch (mode) {
            case 0:
                HelpCenterKt.ContactSupportCard(param0, composer, StateFactory.updateChangedFlags(1));
                break;
            case 1:
                HelpCenterKt.FeedbackStatusRow(param0, composer, StateFactory.updateChangedFlags(1));
                break;
            default:
                HelpCenterKt.FeedbackStatusRow(param0, composer, StateFactory.updateChangedFlags(1));
                break;
        }
        return result;
    }
}
