/*
 * A single shared install-job value that marks cancellation; its toString prints Cancelled.
 */
package unnamed;

public final class CancelledMarker implements InstallJob {
    public static final CancelledMarker INSTANCE = new CancelledMarker();

    private CancelledMarker() {
    }

    @Override
    public String toString() {
        return "Cancelled";
    }
}
