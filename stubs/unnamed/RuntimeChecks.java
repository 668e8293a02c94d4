// Stands in for the Kotlin and kotlinx.serialization runtime helpers that generated serializers call (missing fields, unknown index, lazy).
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /** A broken rule of the Compose runtime's own bookkeeping. */
    public static void fail(String message) {
        // The Compose runtime wraps the message in its own internal-error wording; this stub
        // throws the bare message.
        throw new IllegalStateException(message);
    }

    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        MissingFields.throwMissingFields(seen, goldenMask, descriptor);
    }

    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        MissingFields.throwMissingFields(seen, goldenMask, descriptor);
    }

    public static void throwMissingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        MissingFields.throwMissingFields(seen, goldenMask, descriptor);
    }

    public static void W(int seen, int goldenMask, SerialDescriptor descriptor) {
        MissingFields.throwMissingFields(seen, goldenMask, descriptor);
    }

    public static void checkMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        MissingFields.throwMissingFields(seen, goldenMask, descriptor);
    }

    public static void missingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        MissingFields.throwMissingFields(seen, goldenMask, descriptor);
    }

    public static void missingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        MissingFields.throwMissingFields(seen, goldenMask, descriptor);
    }

    public static void reportMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        MissingFields.throwMissingFields(seen, goldenMask, descriptor);
    }

    public static LazyHolder lazy(Object mode, ValueProvider provider) {
        // The mode argument is dropped, whereas Kotlin's lazy(mode, initializer) uses it to choose
        // synchronized, publication or unsynchronized initialisation.
        return new LazyHolder(provider);
    }

    public static LazyHolder createLazy(Object mode, ValueProvider provider) {
        return new LazyHolder(provider);
    }

    public static LazyHolder createLazySerializer(Object mode, ValueProvider provider) {
        return new LazyHolder(provider);
    }

    public static LazyHolder H(Object mode, ValueProvider provider) {
        return new LazyHolder(provider);
    }

    public static LazyHolder lazyProvider(Object mode, ValueProvider provider) {
        return new LazyHolder(provider);
    }

    public static LazyHolder lazyOf(Object mode, ValueProvider provider) {
        return new LazyHolder(provider);
    }

    public static final kotlinx.serialization.KSerializer[] NO_SERIALIZERS = Objects2.EMPTY_SERIALIZERS;

    public static boolean areEqual(Object a, Object b) {
        return Objects2.areEqual(a, b);
    }
}
