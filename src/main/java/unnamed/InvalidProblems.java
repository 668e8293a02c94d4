/*
 * Feedback state carrying a list of problems with value semantics. Equality compares the lists
 * through CollectionUtils2.areEqual, the hash is the list's own hash, and toString renders
 * Invalid(problems=...).
 */
package unnamed;

import java.util.List;

public final class InvalidProblems implements FeedbackState {
    public final List problems;

    public InvalidProblems(List list) {
        this.problems = list;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InvalidProblems) {
            List list = this.problems;
            List list2 = ((InvalidProblems) obj).problems;
            // Fails with a NullPointerException when this instance's list is null.
            list.getClass();
            if (!CollectionUtils2.areEqual(list, list2)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.problems.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        List problems = this.problems;
        return StringTemplates.wrap("Invalid(problems=", ")", problems);
    }
}
