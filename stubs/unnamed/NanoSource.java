// Stands in for a monotonic clock of Compose's (the time source of a frame clock): nanoseconds since an arbitrary origin.
package unnamed;

public final class NanoSource {
    public long nanos() {
        return System.nanoTime();
    }
}
