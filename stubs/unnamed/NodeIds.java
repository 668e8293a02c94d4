// Stands in for Compose UI's layout-node id generator.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class NodeIds {
    public static final AtomicInteger counter = new AtomicInteger();

    private NodeIds() {
    }
}
