package unnamed;

public abstract class PlatformHolder {
    public abstract Long getValue();

    /**
     * The defaults are no content type (fallback) and no headers (the mode). Subclasses may
     * override either.
     */
    public MediaKind getFallback() {
        return null;
    }

    public HeaderSource getDefaultMode() {
        return new Headers3(true, java.util.Collections.emptyMap());
    }
}
