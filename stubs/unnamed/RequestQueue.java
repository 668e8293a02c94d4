// Stands in for Compose foundation's BringIntoViewRequestPriorityQueue: pending requests, innermost last.
package unnamed;

public final class RequestQueue {
    public final Listeners vector = new Listeners(new Object[16]);
}
