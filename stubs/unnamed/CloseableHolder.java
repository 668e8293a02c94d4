// Stands in for a holder that takes a resource and, once finished, closes whatever it is handed (DispatchTask kind 3).
package unnamed;

public final class CloseableHolder {
    public AutoCloseable resource;
    public boolean closeOnFinish;
}
