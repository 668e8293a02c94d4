// Stands in for a holder of a service whose suspend operations its callers pick by number.
package unnamed;

public final class ServiceHolder {
    /** A service's suspend operations: op picks one, and the result or COROUTINE_SUSPENDED comes back. */
    public interface Service {
        Object invokeAt(int op, AppContinuation continuation);
    }

    public final Service service;

    public ServiceHolder(Service service) {
        this.service = service;
    }
}
