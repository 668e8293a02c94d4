/*
 * Set base whose size() always delegates to computeSize(), which each subclass must supply.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractCountedSet extends AbstractSet implements Set, MutableMarker {
    @Override
    public final int size() {
        return computeSize();
    }

    public abstract int computeSize();
}
