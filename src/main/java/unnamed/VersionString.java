package unnamed;

/** A version name as an analytics value: it carries no personal data, so it is shown as is. */
public final class VersionString implements Redactable {
    public final String value;

    public VersionString(String value) {
        this.value = value;
    }

    @Override
    public final String reveal() {
        return value;
    }
}
