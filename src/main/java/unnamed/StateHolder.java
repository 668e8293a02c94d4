package unnamed;

/**
 * revision starts at 0. Each holder creates its own ListenerSet, never a shared one.
 */
public final class StateHolder {
    public final Scope owner;
    public final ListenerSet listeners = new ListenerSet();
    public int revision = 0;

    public StateHolder(Scope owner) {
        this.owner = owner;
    }
}
