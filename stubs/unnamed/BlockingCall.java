// Stands in for the blocking block runInterruptible runs on the calling thread.
package unnamed;

public interface BlockingCall {
    Object call();
}
