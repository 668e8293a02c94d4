// Stands in for the coroutine that attaches a view-tree node; it runs until its scope is cancelled.
package unnamed;

public final class AttachJob implements kotlin.jvm.functions.Function2 {
    public final ViewTreeNode node;

    public AttachJob(ViewTreeNode node, Object completion) {
        this.node = node;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        node.attached = true;
        return kotlin.Unit.INSTANCE;
    }
}
