// Stands in for Compose UI's nested-scroll modifier node: joins a node's scroll connection (and its dispatcher, if any) to the scroll chain.
package unnamed;

public final class ScrollDispatchNode extends ModifierNode2 {
    public final ByteRangeReader connection;
    public final ScrollDispatcher dispatcher;

    public ScrollDispatchNode(ByteRangeReader connection, ScrollDispatcher dispatcher) {
        this.connection = connection;
        this.dispatcher = dispatcher;
    }
}
