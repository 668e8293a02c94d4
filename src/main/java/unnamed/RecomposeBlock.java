package unnamed;

/** The restart blocks of AccountScreens' pages: each composes its page again with the flags it was first given. */
public final class RecomposeBlock implements TwoArgFunction {
    public final int changed;
    public final int kind;

    public RecomposeBlock(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke3(Object composerArg, Object ignored) {
        Composer composer = (Composer) composerArg;
        int flags = changed | 1;
        switch (kind) {
            case 3:
                AccountScreens.showAbout(composer, flags);
                break;
            case 4:
                AccountScreens.showDivider(composer, flags);
                break;
            case 5:
            case 6:
                AccountScreens.showPersonalProfile(composer, flags);
                break;
            case 7:
                AccountScreens.showMemorialScreen(composer, flags);
                break;
            case 8:
                AccountScreens.showExportScreen(composer, flags);
                break;
            case 9:
            case 10:
                AccountScreens.showAccountSecurity(composer, flags);
                break;
            case 11:
                AccountScreens.showPreferencesScreen(composer, flags);
                break;
            case 12:
                AccountScreens.showArchivedSection(composer, flags);
                break;
            case 13:
                AccountScreens.showSettingsScreen(composer, flags);
                break;
            case 14:
                AccountScreens.showMeScreen(composer, flags);
                break;
            default:
                AccountScreens.showDisabledAccount(composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
