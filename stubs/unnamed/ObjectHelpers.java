// Stands in for kotlinx.serialization / Kotlin runtime helpers that the generated serializers call.
package unnamed;

public final class ObjectHelpers {

    public static int hashWithString(int a0, int a1, String a2) {
        return (java.util.Objects.hashCode(a2) + a0) * a1;
    }

    public static int hashWithObject(int a0, int a1, Object a2) {
        return (java.util.Objects.hashCode(a2) + a0) * a1;
    }
}
