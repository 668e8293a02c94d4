// Stands in for the state of a composable hosted over the Compose owner view: the owner, and which of its effects have run.
package unnamed;

public class ViewHostState {
    public CoordinateMapper view;
    public final boolean[] effectsStarted = new boolean[2];
}
