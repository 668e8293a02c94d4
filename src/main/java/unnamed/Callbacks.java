/*
 * Callback contract where only onComplete must be implemented; the other hooks return zero or do
 * nothing.
 */
package unnamed;

public interface Callbacks {
    default int getCount() {
        return 0;
    }

    default long getDelay(int index) {
        return 0L;
    }

    void onComplete();

    default void onPayload(final Payload payload) {
    }

    default void onUpdate(final int index, final long value) {
    }
}
