package unnamed;

/**
 * revision starts at 0. Each holder creates its own listener vector, never a shared one.
 */
public final class StateHolder {
    public final Scope owner;
    public final Listeners listeners = new Listeners(new Object[16]);
    public int revision = 0;

    public StateHolder(Scope owner) {
        this.owner = owner;
    }
}
