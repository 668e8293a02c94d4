// Stands in for the DI container's (Koin's) InstanceCreationException: a definition's factory failed.
package unnamed;

public final class InstanceCreationException extends Exception {
    public InstanceCreationException(String message, Throwable cause) {
        super(message, cause);
    }
}
