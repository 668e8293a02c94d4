// Stands in for the DI container's (Koin's) error for a second start in one process.
package unnamed;

public final class AlreadyStartedException extends IllegalStateException {
    public AlreadyStartedException(String message) {
        super(message);
    }
}
