package unnamed;

/** AppTheme's getters under the name some screens use. */
public final class ThemeAccess extends AppTheme {
    private ThemeAccess() {
    }
}
