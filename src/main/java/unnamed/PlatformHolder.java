package unnamed;

public abstract class PlatformHolder {
    public abstract Long getValue();

    /**
     * The defaults are no fallback and p91.b as the mode. Subclasses may override either.
     */
    public o90 getFallback() {
        return null;
    }

    public r91 getDefaultMode() {
        r91.a.getClass();
        return p91.b;
    }
}
