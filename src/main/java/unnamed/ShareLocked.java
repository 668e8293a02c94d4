package unnamed;

/** The shared page is locked after too many wrong access codes. */
public final class ShareLocked implements ShareViewState {
    public static final ShareLocked INSTANCE = new ShareLocked();

    private ShareLocked() {
    }
}
