// Stands in for a library type by the one member its callers use: x, a no-argument suspend step that SuspendContinuation4
// re-enters with its frame. The frame named it MemberlessCompanion, which is also the member-less type of the Offset converter and of
// LazyListState's companion, neither of which takes such a step.
package unnamed;

public interface SuspendStepOwner {
    Object x(ContinuationStep continuation);
}
