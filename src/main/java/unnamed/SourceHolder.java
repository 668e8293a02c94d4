/*
 * Mutable holder for a single SourceValue reference, initially null.
 */
package unnamed;

public final class SourceHolder {
    public SourceValue source;
}
