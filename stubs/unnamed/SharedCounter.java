// Stands in for Compose's LazyGridItemSpanScope: what a lazy grid's span function is handed.
package unnamed;

public final class SharedCounter {
    /** The grid's line span: the cells of one line, so an item that asks for it fills its line. */
    public static int counter = 1;
}
