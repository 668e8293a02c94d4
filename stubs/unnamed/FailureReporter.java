// Stands in for Kotlin's error(message) under the name FailureReporter.report: it throws IllegalStateException.
package unnamed;

public final class FailureReporter {
    private FailureReporter() {
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
