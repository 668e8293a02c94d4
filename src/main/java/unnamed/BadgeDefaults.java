package unnamed;

public abstract class BadgeDefaults {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // The wc2 instance is built and then dropped; no reference to it is kept.
        new wc2(0);
    }
}
