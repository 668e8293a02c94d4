// Stands in for kotlin.jvm.internal.Ref.FloatRef under its short name: a float a lambda can write to (f).
package unnamed;

public final class FloatRefBox {
    public float f;
}
