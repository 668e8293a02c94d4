/*
 * Keeps showPreferences' five arguments and its flags, so the page can be run again later with
 * another composer and the same state and callbacks.
 */
package unnamed;

/** showPreferences' restart block: runs it again with the same arguments and flags. */
public final class SettingsCall implements TwoArgFunction {
    public final SettingsUiState state;
    public final OneArgFunction update;
    public final OneArgFunction updateLocal;
    public final ValueProvider syncNow;
    public final OneArgFunction setAnalyticsEnabled;
    public final int flags;

    public SettingsCall(SettingsUiState state, OneArgFunction update, OneArgFunction updateLocal, ValueProvider syncNow,
                        OneArgFunction setAnalyticsEnabled, int flags) {
        this.state = state;
        this.update = update;
        this.updateLocal = updateLocal;
        this.syncNow = syncNow;
        this.setAnalyticsEnabled = setAnalyticsEnabled;
        this.flags = flags;
    }

    @Override
    public Object invoke3(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The changed argument is only cast, so a non-Integer fails before this line. The stored
        // flags get their lowest bit set and go through updateChangedFlags before reaching
        // showPreferences.
        AccountScreens.showPreferences(state, update, updateLocal, syncNow, setAnalyticsEnabled, (Composer) composer,
                StateFactory.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
