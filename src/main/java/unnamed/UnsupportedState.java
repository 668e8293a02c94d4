package unnamed;

/** A self-update download state (see VerifyResult): Self-update is not supported here. */
public final class UnsupportedState implements VerifyResult {
    public final UnsupportedNotice notice;

    public UnsupportedState(UnsupportedNotice notice) {
        this.notice = notice;
    }
}
