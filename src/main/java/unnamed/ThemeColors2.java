package unnamed;

/**
 * A back-stack key object. ActionRunner and TaggedInvokable pop the stack only while it is on top;
 * equality is by identity of the one instance.
 */
public final class ThemeColors2 {
    public static final ThemeColors2 INSTANCE = new ThemeColors2();

    private ThemeColors2() {
    }
}
