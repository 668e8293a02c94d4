// Stands in for an item of a list, known by its id.
package unnamed;

public abstract class ListItem {
    public final String id;

    protected ListItem(String id) {
        this.id = id;
    }
}
