// Stands in for a library request waiting to be completed.
package unnamed;

public interface PendingRequest {
    void complete();
}
