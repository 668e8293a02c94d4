// Stands in for the owner's fling-to-focus host that FocusGestureListener serves: the view services it moves focus
// through, whether flings are ignored (locked), and which fling axis moves focus (1 horizontal, 2 vertical).
package unnamed;

public abstract class FocusHost {
    public ViewServicesDispatcher dispatcher;
    public boolean locked;
    public int orientation;
}
