package unnamed;

/** Why this system cannot update itself, and what to do instead. */
public final class UnsupportedNotice {
    public final String title;
    public final String detail;

    public UnsupportedNotice(String title, String detail) {
        this.title = title;
        this.detail = detail;
    }
}
