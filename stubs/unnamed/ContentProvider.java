// Stands in for a library type that its callers only name; members come as callers need them.
package unnamed;

public interface ContentProvider {
    /** Composes the content around the inner content that value gives. */
    void provide(ValueProvider value, Composer composer, int changed);
}
