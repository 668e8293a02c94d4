// Stands in for a lazy list's scroll position: its state and the fraction of an item scrolled past.
package unnamed;

public class ScrollPosition {
    public LazyListScrollState state;
    public FloatStateHolder offsetFraction;
}
