package unnamed;

/**
 * Movable content to compose again where it now stands: the content, the composition locals it
 * was composed with, and its parameter.
 */
public final class ContentUpdate {
    public final Object content;
    public final Object target;
    public final Object state;

    public ContentUpdate(Object content, Object target, Object state) {
        this.content = content;
        this.target = target;
        this.state = state;
    }
}
