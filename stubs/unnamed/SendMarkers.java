// Stands in for kotlinx.coroutines' channel marker symbols: the one a closed channel leaves where an element would be.
package unnamed;

public final class SendMarkers {
    public static final Object closed = new Object() {
        @Override
        public String toString() {
            return "CLOSED";
        }
    };

    private SendMarkers() {
    }
}
