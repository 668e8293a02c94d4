// Stands in for Kotlin's Ref.FloatRef: a float a lambda can change.
package unnamed;

public final class Accumulator {
    public float value;
}
