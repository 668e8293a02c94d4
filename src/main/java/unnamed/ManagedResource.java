/*
 * A held value that can be released; close calls release, so try-with-resources releases it.
 */
package unnamed;

public interface ManagedResource extends AutoCloseable {
    void release();

    @Override // java.lang.AutoCloseable
    default void close() {
        release();
    }

    Object getValue();

    void setValue(Object obj);
}
