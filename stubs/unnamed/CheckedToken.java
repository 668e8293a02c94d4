// Stands in for the exception a failed check (Kotlin's checkNotNull) is thrown as; Check.verify throws before one is made.
package unnamed;

public final class CheckedToken extends IllegalStateException {
}
