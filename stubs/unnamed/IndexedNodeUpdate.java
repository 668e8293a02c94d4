// Stands in for the Compose UI node updates the runtime applies by index (23 is the layout node's init side effect);
// the stand-in node tree keeps no state for them.
package unnamed;

public final class IndexedNodeUpdate implements NodeSetter {
    public final int index;

    public IndexedNodeUpdate(int index) {
        this.index = index;
    }

    @Override
    public void set(UiNode node, Object value) {
    }
}
