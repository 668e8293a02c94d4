// Stands in for kotlinx.serialization's builtins and Kotlin runtime helpers as KotlinIntrinsicsHelpers.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class KotlinIntrinsicsHelpers {
    public static final KSerializer[] l = Objects2.EMPTY_SERIALIZERS;
    public static final KSerializer[] EMPTY_SERIALIZER_ARRAY = Objects2.EMPTY_SERIALIZERS;

    /** CollectionsKt.throwIndexOverflow: an index counted past Int.MAX_VALUE. */
    public static void b0() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** Null-safe equality (Kotlin's ==). */
    public static boolean h(Object a, Object b) {
        return Objects2.areEqual(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects2.areEqual(a, b);
    }

    /** Kotlin's listOf(vararg): a fixed-size list backed by the array. */
    public static java.util.List J(Object[] elements) {
        return java.util.Arrays.asList(elements);
    }

    private KotlinIntrinsicsHelpers() {
    }

    /** Kotlin's throwCountOverflow: a count of elements passed Int.MAX_VALUE. */
    public static void a0() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}
