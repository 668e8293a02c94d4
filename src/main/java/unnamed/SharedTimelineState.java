package unnamed;

/**
 * The shared page as a visitor sees it: its title, what it shows (null while loading; ContentData, ShareNeedsCode,
 * ShareLocked or ShareRevoked once known) and the share token it was opened with.
 */
public final class SharedTimelineState {
    public final String title;
    public final ShareViewState content;
    public final String token;

    public SharedTimelineState(String title, ShareViewState content, String token) {
        this.title = title;
        this.content = content;
        this.token = token;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SharedTimelineState)) {
            return false;
        }
        SharedTimelineState that = (SharedTimelineState) other;
        return java.util.Objects.equals(title, that.title) && java.util.Objects.equals(content, that.content)
                && token.equals(that.token);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(title, content, token);
    }
}
