/*
 * One block of CountedSegment objects linked through prev, holding SemaphoreConstants.segmentSize
 * atomic slots; cancelling a slot overwrites it with the CANCELLED marker and then reports the
 * cleanup through markCleaned.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends CountedSegment {
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
        this.slots = new AtomicReferenceArray(SemaphoreConstants.segmentSize);
    }

    @Override
    public final int getSize() {
        return SemaphoreConstants.segmentSize;
    }

    @Override
    public final void cancelSlot(int slot, CoroutineContext coroutineContext) {
        MarkerSymbol marker = SemaphoreConstants.CANCELLED;
        // The slot index must lie from 0 to segmentSize - 1, or AtomicReferenceArray throws
        // IndexOutOfBoundsException.
        this.slots.set(slot, marker);
        markCleaned();
    }

    public final String toString() {
        return "SemaphoreSegment[id=" + this.index + ", hashCode=" + hashCode() + "]";
    }
}
