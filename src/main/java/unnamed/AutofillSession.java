package unnamed;

import java.util.HashSet;

/**
 * The ids of the nodes in an autofill session: a node joins while it carries the marker property and leaves when it
 * drops it.
 */
public final class AutofillSession {
    private final HashSet<Integer> ids = new HashSet<>();

    public void add(int id) {
        ids.add(id);
    }

    public void remove(int id) {
        ids.remove(id);
    }
}
