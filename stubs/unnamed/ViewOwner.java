// Stands in for Compose foundation's Android text-toolbar provider as the menu's callbacks read it: the state
// observer the menu data and the toolbar position are read under, their change callbacks, and the text's coordinates.
package unnamed;

public class ViewOwner {
    public final StateReadObserver host = new StateReadObserver();
    /** Told when state read while building the menu data changes. */
    public DataBuilder dataBuilder;
    /** Told when state read while placing the toolbar changes. */
    public DataBuilder positioner;
    /** Gives the coordinates (an EditorState) of the text the menu is for. */
    public ValueProvider coordinatesProvider;
}
