package unnamed;

public abstract class Defaults3 {
    /**
     * Refers to the shared ComposeOwner.EMPTY; no separate instance is created here.
     */
    public static final ComposeOwner DEFAULT_OWNER = ComposeOwner.EMPTY;
}
