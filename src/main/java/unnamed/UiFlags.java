package unnamed;

/** A UI-wide value in snapshot state, so a change recomposes whatever read it; empty until set. */
public final class UiFlags {
    public static final MutableState2 state = StateFactory.mutableStateOf(null);

    private UiFlags() {
    }
}
