// Stands in for several small Compose/androidx value holders merged under one name: kind 10 a Saver (save, restore), 20 an insets-animation bounds pair (lower, upper).
package unnamed;

public final class EventCarrier {
    public final int kind;
    public final Object first;
    public final Object second;
    // As a node holder: the node bound to it and whether that node is attached.
    public CarrierNode node;
    public AttachState state;
    // As a receiver holder: the registry its receivers are kept in.
    public Object registry;

    public EventCarrier(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
