// Stands in for Compose foundation's PageInfo: a page a pager shows, by its index.
package unnamed;

public class PageInfo {
    public final int index;

    public PageInfo(int index) {
        this.index = index;
    }
}
