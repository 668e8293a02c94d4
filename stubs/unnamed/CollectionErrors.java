// Stands in for Kotlin's collection helpers' empty-collection failure under the name CollectionErrors.
package unnamed;

public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static void p() {
        throw new java.util.NoSuchElementException("Collection is empty.");
    }
}
