package unnamed;

/** The theme reveal animation: while it runs, a new theme waits (TimelineCoroutine kind 0). */
public final class RevealState {
    public final MutableStateHandle running = RuntimeShortcuts.J(Boolean.FALSE);
}
