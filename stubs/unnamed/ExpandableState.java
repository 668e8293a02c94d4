// Stands in for an expandable menu's state: whether it is open.
package unnamed;

public class ExpandableState {
    public final MutableState2 expanded = new MutableState2(Boolean.FALSE);

    public void setExpanded(boolean value) {
        expanded.setValue(Boolean.valueOf(value));
    }
}
