// Stands in for Kotlin's Ref.LongRef: a long that a lambda reads and writes.
package unnamed;

public final class LongBox {
    public long value;
}
