// Stands in for Kotlin's one-argument function type under the app's name Action1; it is one.
package unnamed;

public interface Action1 extends kotlin.jvm.functions.Function1 {
}
