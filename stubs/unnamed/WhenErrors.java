// Stands in for the NoWhenBranchMatchedException Kotlin throws from a `when` with no branch for its value.
package unnamed;

public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void noBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
