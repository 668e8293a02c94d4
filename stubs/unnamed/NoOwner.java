// Stands in for Kotlin's CallableReference.NO_RECEIVER: the receiver of a reference that has none.
package unnamed;

public final class NoOwner {
    public static final NoOwner INSTANCE = new NoOwner();

    private NoOwner() {
    }
}
