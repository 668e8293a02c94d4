package unnamed;

/** Settings rows with their choices: the title and description, then the choices' content. */
public final class SettingRows {
    private SettingRows() {
    }

    public static void FontRow(String title, String description, Object icon, Object content, ComposerBase composer, int changed) {
        ComposeUtils2.drawOption(title, null, null, false, description, icon, content, composer, 0, 0);
    }
}
