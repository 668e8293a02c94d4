package unnamed;

/** An event about one item of a list (ItemCreated when it is made). */
public interface ItemEvent {
}
