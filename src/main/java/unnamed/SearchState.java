/*
 * Mutable holder of search-related references and a start time, with no behaviour of its own.
 */
package unnamed;

public final class SearchState extends SearchStateBase {
    public TimelineCursor selection;
    public MediaLoader controller;
    public long startTime;
    public StorageSupplier anchor;
    public PointerInputNode scrollState;
    public DragGestureHandler2 layout;
}
