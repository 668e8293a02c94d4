// Stands in for a Kotlin one-argument function type under the app's name.
package unnamed;

public interface SuspendFunction1<P, R> extends Function1<P, R> {
}
