package unnamed;

/** A flag the Me page reads; ScreenActions2 sets it when it takes the user to the Me tab. */
public final class PageFlag {
    public final MutableState2 flagState = RuntimeShortcuts.J(Boolean.FALSE);
}
