// Stands in for Compose foundation's GridCells.Fixed under its short name: a lazy grid of count columns.
package unnamed;

public final class FixedGridCells {
    public final int count;

    public FixedGridCells(int count) {
        this.count = count;
    }
}
