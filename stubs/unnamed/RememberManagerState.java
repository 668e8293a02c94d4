// Stands in for the Compose runtime's remember manager of a change pass: e holds the values being remembered, d the
// values that would be abandoned if the pass failed, g the side effects to run once the changes are applied.
// ClearPendingAnchor and SetFilterTransform read it as their state.
package unnamed;

import java.util.ArrayList;

public class RememberManagerState {
    public final Records d = new Records();
    public final Records e = new Records();
    public final Records g = new Records();
    // The scopes whose pending invalidations are kept (by scope), the invalidation lists set aside, and the current one.
    public LifecycleFilter filter;
    public ArrayList stack;
    public Listeners current;
    // The scopes read in this pass, a copy of them kept by scope, and the copies queued with their index.
    public java.util.Set filters;
    public LifecycleFilter lifecycleFilter;
    public final Records eventQueue = new Records();

    /** Records in order: b, add, record and enqueue add one, a drops one. */
    public static final class Records {
        public final ArrayList<Object> items = new ArrayList<>();

        public void b(Object item) {
            items.add(item);
        }

        public void add(Object item) {
            items.add(item);
        }

        public void record(Object item) {
            items.add(item);
        }

        public void enqueue(Object item) {
            items.add(item);
        }

        public void a(Object item) {
            items.remove(item);
        }
    }
}
