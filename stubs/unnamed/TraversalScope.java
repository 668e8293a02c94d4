// Stands in for the Compose runtime's slot writer as FixupOperation sees it: setActive(ok) closes it after the fixups
// ran (ok or not), and attach(group, index) moves a group in between begin and finish.
package unnamed;

public interface TraversalScope {
    void setActive(boolean active);

    void begin();

    void attach(NodeGroup group, int index);

    void finish();
}
