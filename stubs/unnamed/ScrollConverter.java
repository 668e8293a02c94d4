// Stands in for Compose foundation's nested scroll scope: scrolls by a packed offset from a source (its code; a fling uses 2)
// and gives back the consumed offset.
package unnamed;

public interface ScrollConverter {
    long convert(int source, long offset);
}
