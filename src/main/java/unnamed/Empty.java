package unnamed;

/**
 * An app type that its callers only hold and pass on: the one object ActionDispatcher case 22 gives for any index.
 */
public final class Empty {
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
