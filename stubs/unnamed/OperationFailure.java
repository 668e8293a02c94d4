// Stands in for the Compose runtime's failure while replaying recorded applier operations: it keeps the recording, the
// nodes already left and the position of the failing value.
package unnamed;

public final class OperationFailure extends RuntimeException {
    public final ItemList operands;
    public final ItemList exitedNodes;
    public final OpCodes ops;
    public final int index;

    public OperationFailure(ItemList operands, ItemList exitedNodes, OpCodes ops, int index, Exception cause) {
        super("Failed to apply the recorded operation at " + index, cause);
        this.operands = operands;
        this.exitedNodes = exitedNodes;
        this.ops = ops;
        this.index = index;
    }
}
