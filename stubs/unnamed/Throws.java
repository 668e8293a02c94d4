// Stands in for the NoSuchElementException Kotlin's collection functions throw, under the name Throws.
package unnamed;

public final class Throws {
    private Throws() {
    }

    public static void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
