package unnamed;

/**
 * A clickable node's presses in progress: the key presses by key code and the pointer press. When
 * focus leaves, each of them is cancelled on the interaction source.
 */
public abstract class SessionHolder extends ModifierNode2 {
    /** The interaction source presses are reported to; null when there is none. */
    public InteractionEmitter activeJob;
    /** The key presses in progress, by key code. */
    public final LongKeyTable sessions = new LongKeyTable(6);
    /** The pointer press in progress, or null. */
    public PressStart lastSession;
    /** The job that reports a press after a delay, until it is cancelled. */
    public Object activeTask;

    /** Focus left: key input in progress is dropped. */
    public abstract void onIdle();

    /** Focus came: the indication and the interaction source are set up. */
    public abstract void onActive();
}
