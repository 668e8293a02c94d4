// Stands in for Compose foundation's GridCells.Fixed under its short name: a lazy grid of count columns.
package unnamed;

public final class l81 {
    public final int count;

    public l81(int count) {
        this.count = count;
    }
}
