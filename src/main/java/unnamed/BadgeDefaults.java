package unnamed;

public abstract class BadgeDefaults {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // The BadgeValue instance is built and then dropped; no reference to it is kept.
        new BadgeValue(0);
    }
}
