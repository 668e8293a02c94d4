// Stands in for kotlin.jvm.functions.Function1 under a name of the app's: a change applied to a value.
package unnamed;

public interface Transform<P, R> extends Function1<P, R> {
}
