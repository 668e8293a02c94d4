// Stands in for the library's shared empty ItemQueue.
package unnamed;

public final class ItemQueues {
    public static final ItemQueue EMPTY = new ItemQueue();

    private ItemQueues() {}
}
