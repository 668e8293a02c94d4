// Stands in for an action row's item: the label it shows.
package unnamed;

public class ActionItem {
    public String label;
}
