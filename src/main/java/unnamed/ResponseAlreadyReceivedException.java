/*
 * IllegalStateException whose message names the client response that was already received.
 */
package unnamed;

public final class ResponseAlreadyReceivedException extends IllegalStateException {

    public final String message;

    public ResponseAlreadyReceivedException(final ClientResponse response) {
        super();
        // The message is built once here and returned by getMessage; the superclass message stays
        // null.
        this.message = "Response already received: " + response;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
