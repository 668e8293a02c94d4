// Stands in for Compose UI's semantics property setters: the value goes to the receiver.
package unnamed;

public final class SemanticsSetters {
    private SemanticsSetters() {
    }

    public static void set(SemanticsReceiver receiver, Object value) {
        receiver.set(value);
    }
}
