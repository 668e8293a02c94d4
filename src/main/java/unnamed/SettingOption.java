package unnamed;

/**
 * One choice offered by a settings row: the value it stands for and its label.
 */
public final class SettingOption {
    public final Object value;
    public final String label;

    public SettingOption(Object value, String label) {
        this.value = value;
        this.label = label;
    }
}
