package unnamed;

/** The share image was not laid out because the request was cancelled. */
public final class Cancelled implements LayoutState {
    public static final Cancelled INSTANCE = new Cancelled();

    private Cancelled() {
    }
}
