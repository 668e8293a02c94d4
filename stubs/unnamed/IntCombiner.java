// Stands in for Compose foundation's SnapPosition: where an item of size sits in a space between two insets.
package unnamed;

public interface IntCombiner {
    int combine(int space, int size, int startInset, int endInset);
}
