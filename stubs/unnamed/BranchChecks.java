// Stands in for the NoWhenBranchMatchedException Kotlin throws from a `when` with no branch for its value.
package unnamed;

public final class BranchChecks {
    private BranchChecks() {
    }

    public static void noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
