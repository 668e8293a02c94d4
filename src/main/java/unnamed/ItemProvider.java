/*
 * Looks up a ListItem by its integer index.
 */
package unnamed;

public interface ItemProvider {
    ListItem get(int index);
}
