// Stands in for Compose foundation's lazy-grid span layout: the line at a given index.
package unnamed;

public interface ListFetcher {
    GridLine load(Integer lineIndex);
}
