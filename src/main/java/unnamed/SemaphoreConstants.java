/*
 * Tuning values and marker tokens for a semaphore. Spin cycles and segment size come from system
 * properties, with defaults 100 and 16 and a range of 1 to Integer.MAX_VALUE, and four named
 * tokens complete the set.
 */
package unnamed;

public abstract class SemaphoreConstants {
    public static final int maxSpinCycles = (int) DelayHelper.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 1, Integer.MAX_VALUE);
    public static final NamedToken PERMIT = new NamedToken("PERMIT", 2);
    public static final NamedToken TAKEN = new NamedToken("TAKEN", 2);
    public static final NamedToken BROKEN = new NamedToken("BROKEN", 2);
    public static final NamedToken CANCELLED = new NamedToken("CANCELLED", 2);
    public static final int segmentSize = (int) DelayHelper.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 1, Integer.MAX_VALUE);
}
