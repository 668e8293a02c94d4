// Stands in for a draggable panel's state: its scroll offset and limit, and the axis it drags along.
package unnamed;

public class DrawerFactory extends ClampedScrollState {
    public final MutableState2 orientation = new MutableState2(Orientation2.Horizontal);
}
