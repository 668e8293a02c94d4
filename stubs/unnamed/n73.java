// Stands in for Kotlin's Result.Failure under an obfuscated name: a failed result holding its exception.
package unnamed;

public final class n73 {
    public final Throwable exception;

    public n73(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n73 && java.util.Objects.equals(exception, ((n73) other).exception);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(exception);
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
