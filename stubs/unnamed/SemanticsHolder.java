// Stands in for Compose's accessibility delegate as DispatchRunnable kind 1 drives it: the layout is settled, then the semantics check runs.
package unnamed;

public class SemanticsHolder {
    public final LayoutHost layout;
    public boolean pendingUpdate;

    public SemanticsHolder(LayoutHost layout) {
        this.layout = layout;
    }

    /** The stand-in keeps no accessibility tree, so there is nothing to compare. */
    public void checkForSemanticsChanges() {
    }

    /** What measures and lays out a composition's nodes. */
    public interface LayoutHost {
        void measureAndLayout(boolean sendPointerUpdate);
    }
}
