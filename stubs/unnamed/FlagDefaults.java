// Stands in for a lazy layout's default flags (none set).
package unnamed;

public final class FlagDefaults {
    public static final int value = 0;

    private FlagDefaults() {
    }
}
