// Stands in for a node of a view tree with its children and listeners.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ViewTreeNode {
    public final List children = new ArrayList();
    public final List listeners = new ArrayList();
    public boolean attached;
}
