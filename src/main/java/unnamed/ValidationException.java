/*
 * A ValidationException2 that takes only a message and adds nothing else.
 */
package unnamed;

public final class ValidationException extends ValidationException2 {
    public ValidationException(String errorMessage) {
        super(errorMessage);
    }
}
