/*
 * Is a linked list node whose one volatile int packs a pointer count in the upper 16 bits and a
 * cleaned-slot count in the lower bits. A segment counts as removed once the int equals getSize,
 * meaning zero pointers and every slot cleaned, and a next node exists. tryAcquire and
 * releasePointer move the pointer count, and markCleaned unlinks the segment when it empties.
 * Example with size 16: one pointer gives 65536, sixteen cleanings give 65552, and releasing the
 * pointer leaves 16.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import sun.misc.Unsafe;

public abstract class CountedSegment extends LinkedListNode implements SegmentMarker {

    public static final AtomicIntegerFieldUpdater UPDATER = AtomicIntegerFieldUpdater.newUpdater(CountedSegment.class, "cleanedAndPointers$volatile");
    public final long index;

    // Upper 16 bits count pointers to this segment, lower bits count cleaned slots.
    private volatile int cleanedAndPointers$volatile;
    public static final long CLEANED_AND_POINTERS_OFFSET;

    static {
        try {
            CLEANED_AND_POINTERS_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(CountedSegment.class.getDeclaredField("cleanedAndPointers$volatile"));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public CountedSegment(long index, CountedSegment prev, int pointers) {
        super(prev);
        this.index = index;
        // Puts the initial pointer count in the upper 16 bits, with zero cleaned slots.
        this.cleanedAndPointers$volatile = pointers << 16;
    }

    @Override
    public final boolean isRemoved() {
        return UnsafeAccess.UNSAFE.getIntVolatile(this, CLEANED_AND_POINTERS_OFFSET) == getSize() && getNext() != null;
    }

    public final boolean releasePointer() {
        // Subtracts one pointer, which is 1 << 16. It returns true when this release leaves the
        // segment in the removed state.
        return UPDATER.addAndGet(this, -65536) == getSize() && getNext() != null;
    }

    public abstract int getSize();

    public abstract void cancelSlot(int index, CoroutineContext context);

    public final void markCleaned() {
        // Calls remove only when the packed value reaches exactly getSize, so a segment that still
        // has pointers is not unlinked here.
        if (UPDATER.incrementAndGet(this) == getSize()) {
            remove();
        }
    }

    public final boolean tryAcquire() {
        Unsafe unsafe;
        long offset;
        int value;
        do {
            unsafe = UnsafeAccess.UNSAFE;
            offset = CLEANED_AND_POINTERS_OFFSET;
            value = unsafe.getIntVolatile(this, offset);
            // An emptied segment that has a successor cannot be revived, so acquiring it fails.
            if (value == getSize() && getNext() != null) {
                return false;
            }
        } while (!unsafe.compareAndSwapInt(this, offset, value, value + 65536));
        return true;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        // The generic cast lets the static initializer rethrow a checked exception without
        // wrapping it.
        throw (T)exception;
    }
}
