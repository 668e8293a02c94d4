/*
 * Completion handler that interrupts the thread that constructed it when the job is cancelled. It
 * coordinates with markFinished through one int state, changed by compare-and-swap through Unsafe.
 * Cancellation and finishing race, and whichever moves the state off 0 first wins.
 * Thread.interrupted clears the flag of the calling thread, so markFinished clears the captured
 * thread's interrupt only when it is called on that thread.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

import sun.misc.Unsafe;

// State values: 0 = running, 1 = finished, 2 = interrupting, 3 = interrupted.
public final class CancellableJob extends JobNode {
    /**
     * Memory offset of _state$volatile, resolved once in the static initializer and used by every
     * Unsafe access.
     */
    public static final long stateOffset;
    private volatile int _state$volatile;

    public DisposableHandle handle;

    /**
     * Captured when the object is constructed, so the constructing thread is the one that gets
     * interrupted.
     */
    public final Thread thread = Thread.currentThread();

    @Override
    public boolean isHandlerActive() { return true; }

    @Override
    public void onCancellation(Throwable th) {
        Unsafe unsafe;
        long offset;
        int currentState;
        do {
            unsafe = UnsafeAccess.unsafe;
            offset = stateOffset;
            currentState = unsafe.getIntVolatile(this, offset);
            // A state other than 0 means the job has finished or cancellation is already under
            // way, so the method returns. Values outside 0 to 3 throw.
            if (currentState != 0) {
                if (currentState != 1 && currentState != 2 && currentState != 3) {
                    throwIllegalState(currentState);
                    throw null;
                }
                return;
            }
        } while (!unsafe.compareAndSwapInt(this, stateOffset, currentState, 2));
        // State 2 is held while the interrupt is delivered, so markFinished waits instead of
        // returning before the interrupt lands.
        this.thread.interrupt();
        unsafe.putIntVolatile(this, offset, 3);
    }

    public static void throwIllegalState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }

    public final void markFinished() {
        while (true) {
            Unsafe unsafe = UnsafeAccess.unsafe;
            int currentState = unsafe.getIntVolatile(this, stateOffset);
            if (currentState == 0) {
                if (unsafe.compareAndSwapInt(this, stateOffset, currentState, 1)) {
                    DisposableHandle handle = this.handle;
                    if (handle != null) {
                        handle.dispose();
                        return;
                    }
                    return;
                }
            } else {
                if (currentState == 2) {
                    // Busy-waits until the cancelling thread publishes state 3.
                    continue;
                } else if (currentState != 3) {
                    throwIllegalState(currentState);
                    throw null;
                } else {
                    // Clears the interrupt raised by onCancellation so it does not carry into
                    // later work on the calling thread.
                    Thread.interrupted();
                    return;
                }
            }
        }
    }

    static {
        try {
            stateOffset = UnsafeAccess.unsafe.objectFieldOffset(CancellableJob.class.getDeclaredField("_state$volatile"));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
