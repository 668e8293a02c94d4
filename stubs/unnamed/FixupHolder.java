// Stands in for the Compose runtime's fixup list: pending holds the node inserts not yet realized, executor runs the
// recorded changes against an applier, a slot writer, a remember manager and an error context.
package unnamed;

import java.util.ArrayList;

public class FixupHolder {
    public final ArrayList pending = new ArrayList();
    public Executor executor;

    public interface Executor {
        void runFixup(NodeApplier applier, TraversalScope slots, ChangeListener rememberManager, EventCarrier errorContext);
    }
}
