// Stands in for kotlin.jvm.functions.Function0 under the app's name; each one is a Kotlin function value.
package unnamed;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
