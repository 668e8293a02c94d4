// Stands in for the image decoder's lock: a count of permits that bounds how many decodes run at once.
package unnamed;

import java.util.concurrent.Semaphore;

public final class DecodeLock {
    // Not tied to a thread, so a decode that resumes elsewhere can still release its permit.
    private final Semaphore permits;

    public DecodeLock(int permits) {
        this.permits = new Semaphore(permits);
    }

    public final void lock() {
        this.permits.acquireUninterruptibly();
    }

    public final void unlock() {
        this.permits.release();
    }
}
