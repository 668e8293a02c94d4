package unnamed;

/** The shared page is gone: the link was revoked or has expired, or its timeline was deleted. */
public final class ShareRevoked implements ShareViewState {
    public static final ShareRevoked INSTANCE = new ShareRevoked();

    private ShareRevoked() {
    }
}
