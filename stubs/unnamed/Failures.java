// Stands in for kotlin-stdlib's check/require/error failures (and OkHttp's protocol failure) under the app's name.
package unnamed;

import java.io.IOException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;

public final class Failures {
    private Failures() {
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failConcat(String prefix, Object value, String suffix) {
        throw new IllegalStateException(prefix + value + suffix);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalValue(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * OkHttp reports such failures as java.net.ProtocolException, but this stub throws a plain
     * IOException, so a catch for ProtocolException alone will not see it.
     */
    public static void protocolFailure(String message) throws IOException {
        throw new IOException(message);
    }

    /** Throws the exception a continuation was resumed with; a value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
