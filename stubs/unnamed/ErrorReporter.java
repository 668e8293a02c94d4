// Stands in for kotlinx.serialization's error helpers that generated serializers call (unknown index, missing fields).
package unnamed;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** The name R8 gave a row's spacedBy alignment too (HotkeySettingsContent): held only, so the row places from its start. */
    public ErrorReporter(int kind) {
    }

    /** Fails with message followed by the offending value. */
    public static void illegalArgumentFor(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    /** A `when` over an enum met a value it has no branch for (kotlin.NoWhenBranchMatchedException). */
    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIndexOutOfBounds(String message) {
        indexOutOfBounds(message);
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void unexpectedBranch() {
        noWhenBranchMatched();
    }

    /** Throws for an element index the serializer does not know; never returns. */
    public static void unknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    public static void reportUnknownIndex(int index) {
        unknownIndex(index);
    }

    public static void throwUnknownField(int index) {
        unknownIndex(index);
    }

    public static void throwUnknownIndex(int index) {
        unknownIndex(index);
    }

    public static void reportUnknown(int index) {
        unknownIndex(index);
    }

    public static void reportInvalidIndex(int index) {
        unknownIndex(index);
    }

    public static void reportError(int index) {
        unknownIndex(index);
    }

    public static void unknownElement(int index) {
        unknownIndex(index);
    }

    public static void unknownField(int index) {
        unknownIndex(index);
    }

    public static void reportUnknownField(int index) {
        unknownIndex(index);
    }

    public static void report(int index) {
        unknownIndex(index);
    }

    /** Kotlin's require failing: an IllegalArgumentException. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Kotlin's coerceIn on an empty range: message parts and bounds joined, as an IllegalArgumentException. */
    public static void failRange(String first, Object maximum, String second, Object minimum, int unused) {
        throw new IllegalArgumentException(first + maximum + second + minimum + ".");
    }

    /**
     * kotlinx's callUndeliveredElement: hands an element a channel could not deliver to its
     * handler; what the handler throws goes to the context's exception handler.
     */
    public static void report(Object context, Object element, Object handler) {
        try {
            ((kotlin.jvm.functions.Function1) handler).invoke(element);
        } catch (Throwable e) {
            kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException((kotlin.coroutines.CoroutineContext) context, e);
        }
    }

    /** Follows a call that never returns (Kotlin's Nothing); reaching it is a fault. */
    public static void report() {
        throw new kotlin.KotlinNothingValueException();
    }

    /** Kotlin's error(message): an IllegalStateException. */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwUnknownFieldException(int index) {
        unknownIndex(index);
    }

    public static void e(int index) {
        unknownIndex(index);
    }

    public static void reportError(String message) {
        throw new SerializationException(message);
    }

    /** An enum ordinal outside the enum's constants. */
    /** A when over an enum or sealed type met a case it does not list (Kotlin's NoWhenBranchMatchedException). */
    public static void reportUnknown() {
        throw new IllegalStateException("no branch matched");
    }

    public static void reportUnknownOrdinal() {
        throw new SerializationException("Unknown enum ordinal");
    }

    public static void throwMissingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        MissingFields.throwMissingFields(seen, goldenMask, descriptor);
    }

    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        MissingFields.throwMissingFields(seen, goldenMask, descriptor);
    }

    public static LazyHolder lazy(Object mode, ValueProvider provider) {
        return new LazyHolder(provider);
    }

    /** Kotlin's check(): throws IllegalStateException with message. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's require(): throws IllegalArgumentException with message. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** An iterator asked for an element past its end. */
    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    /** A when-branch the code never expects to reach. */
    public static void unreachable() {
        throw new IllegalStateException("unreachable");
    }

    /** A failed require: the message built so far, ending with the value that broke it. */
    public static void failWith(StringBuilder message, int value) {
        throw new IllegalArgumentException(message.append(value).toString());
    }

    /** A state the code never expects to be in. */
    public static void fail() {
        throw new IllegalStateException();
    }

    /** kotlin's error(message). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A when over a sealed type met a subtype it has no branch for. */
    public static void throwNoWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** first() on an empty collection. */
    public static void reportMissing() {
        throw new java.util.NoSuchElementException("Collection is empty.");
    }

    /** A when-branch the code never expects to reach. */
    public static void reportUnreachable() {
        unreachable();
    }

    /** Kotlin's minBy/first on an empty collection. */
    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }
}
