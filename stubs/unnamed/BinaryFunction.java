// Stands in for kotlin.jvm.functions.Function2 under the app's name; invoke and invoke3 are the one call.
package unnamed;

/** An implementation overrides one of the two names; each forwards to the other. */
public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    default Object invoke(Object first, Object second) {
        return invoke3(first, second);
    }

    default Object invoke3(Object first, Object second) {
        return invoke(first, second);
    }
}
