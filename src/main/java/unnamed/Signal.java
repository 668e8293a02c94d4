package unnamed;

/** A wake-up with nothing in it. */
public final class Signal {
    public static final Signal INSTANCE = new Signal();

    private Signal() {
    }
}
