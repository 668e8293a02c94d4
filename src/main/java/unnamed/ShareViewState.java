package unnamed;

/** What the share screen shows: ContentData once the shared timeline is loaded, or another state. */
public interface ShareViewState {
}
