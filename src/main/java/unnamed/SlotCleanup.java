/*
 * A handle that withdraws a value queued in a MutableEventFlow buffer when it is disposed. dispose
 * holds the flow's lock and clears the slot only if that slot is still in the buffer (not below
 * headIndex) and still holds this handle. After clearing it, the flow trims its buffer.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class SlotCleanup implements DisposableHandle {
    public final MutableEventFlow owner;
    public final long slot;
    public final Object value;
    public final Waiter continuation;

    public SlotCleanup(MutableEventFlow owner, long slot, Object value, Waiter waiter) {
        this.owner = owner;
        this.slot = slot;
        this.value = value;
        this.continuation = waiter;
    }

    @Override
    public void dispose() {
        MutableEventFlow owner = this.owner;
        synchronized (owner) {
            if (this.slot >= owner.headIndex()) {
                Object[] buffer = owner.buffer;
                buffer.getClass();
                long slot = this.slot;
                // The index is the slot masked by length - 1, which needs a power-of-two buffer:
                // slot 13 in a buffer of 8 maps to 13 & 7 = 5.
                if (buffer[((int) slot) & (buffer.length - 1)] == this) {
                    AppComposeUtils.setBufferAt(buffer, slot, AppComposeUtils.NO_VALUE);
                    owner.trim();
                }
            }
        }
    }
}
