// Stands in for a library list-selection state: the selected callback, the items, and the extra values of the selection.
package unnamed;

public class SelectionState {
    public final MutableState2 selection = new MutableState2(null);
    public final MutableState2 items = new MutableState2(null);
    public final MutableState2 extras = new MutableState2(null);
}
