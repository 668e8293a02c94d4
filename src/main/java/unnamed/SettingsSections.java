package unnamed;

/**
 * Settings sections named by DialogActionHandler's restart blocks (cases 6 to 9). Their bodies are
 * not in the first commit and nothing composes them; each is its section's node.
 */
public final class SettingsSections {
    private SettingsSections() {
    }

    public static void ProfileNavSection(Composer composer, int changed) {
        ComposeUtils2.container(null, null, composer, changed, 0);
    }

    public static void SyncSection(Composer composer, int changed) {
        ComposeUtils2.container(null, null, composer, changed, 0);
    }

    public static void DailyReminderSection(Composer composer, int changed) {
        ComposeUtils2.container(null, null, composer, changed, 0);
    }

    public static void AccountSection(Composer composer, int changed) {
        ComposeUtils2.container(null, null, composer, changed, 0);
    }
}
