/*
 * Receives a Request when it starts, on success and on error.
 */
package unnamed;

public interface RequestCallback {
    void onError(Request request);

    void onStart(Request request);

    void onSuccess(Request request);
}
