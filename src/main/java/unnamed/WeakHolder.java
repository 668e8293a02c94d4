/*
 * Holds its object only weakly, so get() returns null once the garbage collector has reclaimed it.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakHolder
    extends WeakReference {
    public WeakHolder(Object obj) {
        super(obj);
    }
}
