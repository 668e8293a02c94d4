// Stands in for Compose foundation's lazy-grid child constraints: packed constraints for an item by its span start and size.
package unnamed;

public interface SizeProvider {
    long measure(int spanStart, int spanSize);
}
