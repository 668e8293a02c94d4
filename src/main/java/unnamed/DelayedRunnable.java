/*
 * Runnable base that carries a public, mutable delay and repeat flag for subclasses.
 */
package unnamed;

public abstract class DelayedRunnable implements Runnable {

    public long delay;
    public boolean repeat;

    public DelayedRunnable(long delay, boolean repeat) {
        this.delay = delay;
        this.repeat = repeat;
    }
}
