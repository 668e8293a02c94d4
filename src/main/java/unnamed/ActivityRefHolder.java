/*
 * Holds one process-wide WeakReference, which starts out referring to nothing.
 */
package unnamed;

import java.lang.ref.WeakReference;

public abstract class ActivityRefHolder {
    public static WeakReference ref = new WeakReference<>(null);
}
